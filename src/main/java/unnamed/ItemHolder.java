package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * View model of the entry screen: holds the shown record and runs the entry actions on its own
 * scope. Action ids are those of ItemActionsCoroutine: 0 clears the password history, 1 saves a
 * copy, 2 deletes the entry, 3 toggles the watch flag.
 */
public final class ItemHolder extends ApplicationViewModel {
    public final Context context;
    public final StateCell record = new StateCell(null);
    // The screen collects the same cell the activity fills.
    public final StateCell state = record;

    public ItemHolder(Application application) {
        super(application);
        this.context = application;
    }

    public final void run(byte action) {
        CoroutineLauncher.launch(scope, null, null, new ItemActionsCoroutine(this, null, action), 3);
    }
}
