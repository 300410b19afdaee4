// Stand-in for androidx.activity.EdgeToEdge.enable under another renamed name.
package unnamed;

import android.app.Activity;

public class ActivitySetup extends EdgeToEdge {
    public static void prepare(Activity activity) {
        enable(activity);
    }
}
