package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names for automatic backups.
 */
public final class BackupNames {
    private BackupNames() {
    }

    /**
     * The time stamp that names one backup, e.g. 20260131_174502. Names sort in time order.
     */
    public static String timeStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
