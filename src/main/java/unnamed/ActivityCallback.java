package unnamed;

import android.app.Activity;

/**
 * Callbacks bound to an activity, by kind. 14: an update flow ended (the login screen stays as it
 * is). 15: builds the activity's update manager.
 */
public final class ActivityCallback implements Callback {
    public final Activity activity;
    public final byte kind;

    public ActivityCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 15) {
            return new UpdateManager(this.activity.getApplicationContext());
        }
        return Unit.INSTANCE;
    }
}
