package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;

/**
 * Started while a PDF export is printed; when the app's task is removed it deletes the exported
 * file, which holds the passwords in clear text.
 */
public final class ExportService extends Service {
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        new File(FileUtils.getExportDirectory(this), "MyPasswords.pdf").delete();
        stopSelf();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
