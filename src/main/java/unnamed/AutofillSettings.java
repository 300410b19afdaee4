package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.WeakHashMap;

/**
 * Opens the system screen that picks the autofill service, asking for this app. A screen that
 * registered a launcher gets the answer back through it.
 */
public final class AutofillSettings {
    static final WeakHashMap<Context, ResultLauncher> launchers = new WeakHashMap<>();

    private AutofillSettings() {
    }

    public static void open(Context context) {
        Intent intent = new Intent("android.settings.REQUEST_SET_AUTOFILL_SERVICE", Uri.parse("package:" + context.getPackageName()));
        ResultLauncher launcher = launchers.get(context);
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            ActivityLauncher.startActivity(context, intent);
        }
    }
}
