package unnamed;

import android.content.Context;

/** Schedules the auto backup again (after the master password changed), when it is turned on. */
public final class AutoBackups {
    private AutoBackups() {
    }

    public static void schedule(Context context) {
        if (new PreferenceStore(context).prefs.getBoolean("database_auto_backup3", false)) {
            BackupScheduler.schedule(context);
        }
    }
}
