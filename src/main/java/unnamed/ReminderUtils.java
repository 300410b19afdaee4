/*
 * Static one-line wrappers over platform and java.time calls for notification channels, time
 * zones, canvas clipping and directory creation; each forwards its arguments unchanged.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.Path;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public abstract class ReminderUtils {
    public static void initialize() {
    }

    public static NotificationChannel getExpiryReminderChannel(NotificationManager manager) {
        // Returns null when no channel with this id has been created.
        return manager.getNotificationChannel("expiry_reminders");
    }

    public static ZoneId utcZone() {
        return ZoneId.of("UTC");
    }

    public static ZonedDateTime firstDayOfMonth(ZonedDateTime zonedDateTime) {
        // Only the day changes; the time of day and the zone are kept.
        return zonedDateTime.withDayOfMonth(1);
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        // Canvas.clipOutPath exists only from API 26.
        canvas.clipOutPath(path);
    }

    public static void createDirectories(java.nio.file.Path path, FileAttribute[] fileAttributes) throws IOException {
        // Missing parent directories are created as needed, and an existing directory is not an
        // error.
        Files.createDirectories(path, fileAttributes);
    }
}
