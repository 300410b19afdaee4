// Stand-in for Compose's ComponentActivity.setContent (renamed; ComposeContent.set is the same): shows the composition as plain views and recomposes after state writes.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class ComposeHost {
    static final ArrayList<ComposeHost> live = new ArrayList<>();
    static final Handler main = new Handler(Looper.getMainLooper());
    static boolean scheduled;
    static android.app.Application resumerApp;

    final Activity activity;
    final Object root;
    final LinearLayout layout;
    final UiHost composer;

    ComposeHost(Activity activity, Object root) {
        this.activity = activity;
        this.root = root;
        this.composer = new Composer(this);
        // The content goes into a vertical LinearLayout inside a ScrollView; Compose's setContent
        // installs a ComposeView instead, and reuses one already there rather than building a new
        // host.
        ScrollView scroll = new ScrollView(activity);
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(layout);
        activity.setContentView(scroll);
    }

    public static void setContent(Activity activity, ItemSource content) {
        if (resumerApp != activity.getApplication()) {
            resumerApp = activity.getApplication();
            // A screen coming back (from another screen or a result) re-reads what may have changed meanwhile.
            activity.getApplication().registerActivityLifecycleCallbacks(new Resumer());
        }
        for (int i = live.size() - 1; i >= 0; i--) {
            if (live.get(i).activity == activity) {
                live.remove(i);
            }
        }
        ComposeHost host = new ComposeHost(activity, content);
        live.add(host);
        host.composer.compose(host.layout, content);
    }

    /** A state was written: re-runs every live screen from its root on the next main-looper turn. */
    static void invalidate() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        // The scheduled flag folds any number of writes made before this turn into one pass over
        // all live screens, while Compose recomposes only the scopes that read the written state.
        main.post(() -> {
            scheduled = false;
            for (ComposeHost h : new ArrayList<>(live)) {
                if (h.activity.isDestroyed()) {
                    live.remove(h);
                } else {
                    h.composer.compose(h.layout, h.root);
                }
            }
        });
    }

    static final class Resumer implements android.app.Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            for (ComposeHost h : live) {
                if (h.activity == activity) {
                    invalidate();
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, android.os.Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            live.removeIf(h -> h.activity == activity);
        }
    }
}
