package unnamed;

import android.content.Context;

/**
 * Whether the app may post notifications (DeviceChecks under the name the list screen uses).
 */
public final class AccountHelper {
    private AccountHelper() {
    }

    public static boolean isEnabled(Context context) {
        return DeviceChecks.isEnabled(context);
    }
}
