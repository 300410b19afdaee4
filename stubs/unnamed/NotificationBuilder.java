// Stand-in for androidx.core NotificationCompat.Builder (renamed): collects the fields the reminder sets and builds a framework Notification.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String category;
    public int priority;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /**
     * priority is never applied, and title and text go in without limitLength, unlike
     * NotificationCompat, which does both.
     */
    public Notification build() {
        Notification built = new Notification.Builder(this.context, this.channelId)
                .setSmallIcon(this.notification.icon)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setCategory(this.category)
                .setContentIntent(this.contentIntent)
                .build();
        built.flags |= this.notification.flags;
        return built;
    }
}
