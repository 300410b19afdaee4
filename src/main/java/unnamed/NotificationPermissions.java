/*
 * Two static helpers for the expiry reminder. canNotify reports whether posting is allowed now,
 * and ensureChannel creates the "expiry_reminders" channel at default importance when it is
 * absent.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.er.mo.apps.mypasswords.R;

/**
 * Whether the expiry reminder may be posted, and its notification channel.
 */
public final class NotificationPermissions {
    private NotificationPermissions() {
    }

    public static boolean canNotify(Context context) {
        // From API 33 the runtime POST_NOTIFICATIONS permission is required; on older versions
        // only the app-level notification switch checked next matters.
        if (Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        return manager != null && manager.areNotificationsEnabled();
    }

    public static void ensureChannel(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // An existing channel is left as it is, so repeated calls neither duplicate it nor replace
        // it.
        if (manager != null && manager.getNotificationChannel("expiry_reminders") == null) {
            manager.createNotificationChannel(new NotificationChannel("expiry_reminders",
                    context.getString(R.string.notification_channel_expiry_reminders), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
