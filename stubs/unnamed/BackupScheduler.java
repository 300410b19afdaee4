// Stand-in for androidx.work.WorkManager.getInstance under another renamed name (WorkRequestHolder does the work); schedule enqueues the auto backup.
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.storage.AutoBackupWorker;

import java.util.concurrent.TimeUnit;

public class BackupScheduler extends WorkRequestHolder {
    public BackupScheduler(Context context) {
        super(context);
    }

    /** Enqueues the auto backup as daily unique work and runs it once now; the body is AutoBackupWorker's. */
    public static void schedule(Context context) {
        WorkRequestHolder holder = getInstance(context);
        Context app = context.getApplicationContext();
        holder.enqueueUniqueWork("auto_backup_periodic", TimeUnit.DAYS.toMillis(1), () -> new AutoBackupWorker(app).doWork());
        holder.enqueueUniqueWork("auto_backup_immediate", 0, () -> new AutoBackupWorker(app).doWork());
    }
}
