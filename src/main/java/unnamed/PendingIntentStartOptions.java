package unnamed;

import android.app.ActivityOptions;

/**
 * The "with" variants return the options for chaining, while the "set" variants drop the return
 * value. Both denied variants pass mode 2.
 */
public abstract class PendingIntentStartOptions {
    public static ActivityOptions withBackgroundStartAllowed(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(3);
    }

    public static void setBackgroundStartAllowed(ActivityOptions activityOptions) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static ActivityOptions withBackgroundStartDenied(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(2);
    }

    public static void setBackgroundStartDenied(ActivityOptions activityOptions) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(2);
    }
}
