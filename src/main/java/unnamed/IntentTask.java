/*
 * Holds an intent for a pending task; perform checks it and does nothing when it is null.
 */
package unnamed;

import android.content.Intent;

public final class IntentTask extends PendingTask {
    public final Intent intent;

    public IntentTask(Intent intent, TaskOwner owner) {
        this.intent = intent;
    }

    @Override
    public final void perform() {
        Intent intent = this.intent;
        if (intent != null) {
            throw null;
        }
    }
}
