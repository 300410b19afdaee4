// Stand-in for androidx.core NotificationManagerCompat's side channel (renamed): smallest shapes; no notification of the app asks for it.
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

final class SideChannelManager {
    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());

    SideChannelManager(Context context) {
        this.context = context;
    }
}

final class SideChannelTask {
    final String packageName;
    final Notification notification;

    SideChannelTask(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
