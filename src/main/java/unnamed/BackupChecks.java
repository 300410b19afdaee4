package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.er.mo.apps.mypasswords.App;

/**
 * Checks and reports around the automatic backup.
 */
public final class BackupChecks {
    private BackupChecks() {
    }

    /**
     * True when there is a vault database to back up.
     */
    public static boolean hasDatabase() {
        App app = App.instance;
        return app != null && app.getDatabasePath("maessostrdsworagessafe").exists();
    }

    /**
     * Reports a backup that was written.
     */
    public static void logBackupWritten(Context context, Uri backup) {
        Log.i("AutoBackupWorker", "Backup written to " + backup);
    }
}
