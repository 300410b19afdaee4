package unnamed;

import android.app.Activity;

/**
 * The login screen's in-app update check: the update manager (made on first use), the launcher for
 * the update flow, and whether a check is running, an update is running, or the check is over.
 */
public final class UpdateHelper {
    public final Activity activity;
    public final ActivityCallback onUpdated;
    public final Object managerLazy;
    public Object updateLauncher;
    public boolean checking;
    public boolean updating;
    public boolean finished;

    public UpdateHelper(Activity activity, ActivityCallback onUpdated) {
        this.activity = activity;
        this.onUpdated = onUpdated;
        this.managerLazy = new SpecSet(new ActivityCallback(activity, (byte) 15));
    }
}
