// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (renamed): its registry adds observers as the application's activity lifecycle callbacks.
package unnamed;

import android.app.Application;

import com.er.mo.apps.mypasswords.App;

public final class AppContainer {
    public static final AppContainer instance = new AppContainer();

    public final Registry registry = new Registry();

    private AppContainer() {
    }

    public static final class Registry {
        public void register(Application.ActivityLifecycleCallbacks observer) {
            App.instance.registerActivityLifecycleCallbacks(observer);
        }
    }
}
