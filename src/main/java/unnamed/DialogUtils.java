package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Plain message dialogs.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A dialog with a title, a message and an OK button that closes it. */
    public static void showMessage(Activity activity, int titleId, int messageId) {
        new AlertDialog.Builder(activity)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
