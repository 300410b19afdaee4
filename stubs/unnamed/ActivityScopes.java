// Stand-in for androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope (renamed; LifecycleScopes and ScheduleHelper are its other names): the screen's own scope.
package unnamed;

import android.app.Activity;

public class ActivityScopes {
    protected ActivityScopes() {
    }

    public static ScopeHandle scopeFor(Activity activity) {
        return ((BaseActivity) activity).scope;
    }

    public static ScopeHandle scopeOf(Activity activity) {
        return scopeFor(activity);
    }
}
