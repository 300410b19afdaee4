// Stand-in for androidx.activity.EdgeToEdge.enable under another renamed name.
package unnamed;

import android.app.Activity;

public class WindowSetup extends EdgeToEdge {
    public static void apply(Activity activity) {
        enable(activity);
    }
}
