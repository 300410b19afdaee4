// Stand-in for androidx.activity.result.ActivityResultLauncher under another renamed name; startActivity is a ContextCompat-style start that tolerates a missing handler.
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * startActivity adds NEW_TASK outside an Activity and logs ActivityNotFoundException, where
 * ContextCompat.startActivity does neither.
 */
public class ActivityLauncher extends ResultLauncher {
    public ActivityLauncher(Activity activity, int requestCode, ResultContract contract, Object callback) {
        super(activity, requestCode, contract, callback);
    }

    public static void launch(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("ActivityLauncher", "No activity for " + intent, e);
        }
    }
}
