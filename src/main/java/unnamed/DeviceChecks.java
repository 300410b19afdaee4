package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Whether the app may post notifications; the list shows its launcher card for expiry reminders
 * while this is false.
 */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    public static boolean isEnabled(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        return manager != null && manager.areNotificationsEnabled();
    }
}
