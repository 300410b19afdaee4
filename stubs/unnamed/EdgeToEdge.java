// Stand-in for androidx.activity.EdgeToEdge.enable (renamed; WindowSetup.apply and ActivitySetup.prepare are the same call): the plain Compose stand-in pads no insets, so the window keeps fitting the system bars and only the bars' colour is cleared.
package unnamed;

import android.app.Activity;
import android.graphics.Color;

public class EdgeToEdge {
    protected EdgeToEdge() {
    }

    public static void enable(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
