/*
 * Counts started activities to tell when the whole app leaves and comes back to the foreground.
 * The last stop stamps App.lastActiveTime, and the first start after that hands the starting
 * activity to App.lockIfIdle. The other lifecycle callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.er.mo.apps.mypasswords.App;

/**
 * Process-lifecycle observer: records when the last activity went to the background and, when an
 * activity comes back, ends an idle session through App.lockIfIdle.
 */
public final class StartupTask implements Application.ActivityLifecycleCallbacks {
    public final App app;
    public int started;

    public StartupTask(App app) {
        this.app = app;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The post-increment compares the count before this start, so only a start from zero
        // triggers (0 to 1). Switching between two of the app's activities goes 1 to 2 to 1,
        // because the new one starts before the old one stops, so it never reaches this check with
        // zero.
        if (started++ == 0) {
            app.lockIfIdle(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Clamps to zero so an unmatched stop cannot leave a negative count, which would keep the
        // next start from reaching zero and skip the idle check.
        if (--started <= 0) {
            started = 0;
            app.lastActiveTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
