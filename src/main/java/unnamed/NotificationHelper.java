/*
 * Posts notifications under one fixed id. When the notification's extras request the side channel,
 * it hands the notification to a lazily created, shared SideChannelManager and cancels any posted
 * copy instead.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationHelper {

    public static final Object sideChannelLock = new Object();
    public static String packageNameCache = null;
    public static HashSet enabledPackages = new HashSet();
    public static final Object notifierLock = new Object();
    public static SideChannelManager sideChannelManager;
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void notify(Notification notification) {
        BaseBundle bundle = notification.extras;
        // Without extras, or with the flag false, the notification is posted normally.
        if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
            SideChannelTask sideChannelTask = new SideChannelTask(this.context.getPackageName(), notification);
            // notifierLock guards creation, so only one manager is built across all instances; it
            // gets the application context because the static field outlives any single context.
            synchronized (notifierLock) {
                if (sideChannelManager == null) {
                    SideChannelManager sideChannelManager2 = new SideChannelManager(this.context.getApplicationContext());
                    sideChannelManager = sideChannelManager2;
                }
                sideChannelManager.handler.obtainMessage(0, sideChannelTask).sendToTarget();
            }
            // Both paths use id 2013 with a null tag, so each call replaces or removes the
            // previous notification.
            this.notificationManager.cancel(null, 2013);
        } else {
            this.notificationManager.notify(null, 2013, notification);
        }
    }
}
