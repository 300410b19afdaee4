package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.er.mo.apps.mypasswords.App;

/**
 * Checks and reports around the automatic backup.
 */
public final class oq0 {
    private oq0() {
    }

    /**
     * True when there is a vault database to back up.
     */
    public static boolean i() {
        App app = App.instance;
        return app != null && app.getDatabasePath("maessostrdsworagessafe").exists();
    }

    /**
     * Reports a backup that was written.
     */
    public static void a(Context context, Uri backup) {
        Log.i("AutoBackupWorker", "Backup written to " + backup);
    }
}
