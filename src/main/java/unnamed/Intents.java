package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Starts an activity and returns false, instead of throwing, when no app handles the intent.
 */
public final class Intents {
    private Intents() {
    }

    public static boolean startSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("Intents", "No activity for " + intent.getAction(), e);
            return false;
        }
    }
}
