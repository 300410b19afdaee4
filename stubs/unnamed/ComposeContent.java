// Stand-in for Compose's ComponentActivity.setContent under another renamed name: delegates to ComposeHost.
package unnamed;

import android.app.Activity;

public class ComposeContent extends ComposeHost {
    private ComposeContent() {
        super(null, null);
    }

    public static void set(Activity activity, ItemSource content) {
        setContent(activity, content);
    }
}
