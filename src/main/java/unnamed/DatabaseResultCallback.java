package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.DatabaseSettingsActivityComposable;

import java.io.File;
import java.io.InputStream;

/**
 * The picker results of the database settings by kind: 0 the created backup document receives a
 * copy of the database; 1 and 2 a picked backup is, once confirmed, copied, verified and restored;
 * 3 the picked folder becomes the auto-backup folder.
 */
public final class DatabaseResultCallback implements Action2 {
    public final DatabaseSettingsActivityComposable activity;
    public final byte kind;

    public DatabaseResultCallback(DatabaseSettingsActivityComposable activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        DatabaseSettingsActivityComposable activity = this.activity;
        if (kind == 3) {
            Uri tree = (Uri) result;
            if (tree == null) {
                return UnitValue.INSTANCE;
            }
            try {
                activity.getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (SecurityException e) {
                // a folder granted for this run only still works until the app ends
            }
            activity.preferences().putString("database_auto_backup_path3", tree.toString());
            activity.autoBackupPath.setValue(ClientUtils.getDisplayName(activity, tree.toString()));
            if (Boolean.TRUE.equals(activity.autoBackupEnabled.getValue())) {
                BackupScheduler.schedule(activity);
            }
            return UnitValue.INSTANCE;
        }
        LaunchResult launchResult = (LaunchResult) result;
        if (launchResult.resultCode != Activity.RESULT_OK || launchResult.data == null || launchResult.data.getData() == null) {
            return UnitValue.INSTANCE;
        }
        Uri uri = launchResult.data.getData();
        if (kind != 0) {
            // A restore replaces every entry, so it runs only once the user confirms.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.dialog_title_restore_backup)
                    .setMessage(R.string.dialog_msg_entries_will_be_deleted)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> transfer(uri))
                    .setNegativeButton(R.string.dialog_button_cancel, null)
                    .show();
            return UnitValue.INSTANCE;
        }
        transfer(uri);
        return UnitValue.INSTANCE;
    }

    /** Kind 0 writes the backup to the document; the others restore from it and end the session. */
    private void transfer(Uri uri) {
        DatabaseSettingsActivityComposable activity = this.activity;
        activity.inProgress.setValue(Boolean.TRUE);
        try {
            if (kind == 0) {
                DatabaseOperations.addPasswords(activity, uri);
                Toast.makeText(activity, R.string.toast_backup_done, Toast.LENGTH_LONG).show();
            } else {
                restore(activity, uri);
                Toast.makeText(activity, R.string.toast_restore_done, Toast.LENGTH_LONG).show();
                // The keys of the replaced vault are dropped; the login asks for the password.
                App.instance.setSession(null);
                activity.checkUnlocked(true);
            }
        } catch (UserMessageException e) {
            Toast.makeText(activity, e.userMessage, Toast.LENGTH_LONG).show();
        } finally {
            activity.inProgress.setValue(Boolean.FALSE);
        }
    }

    /**
     * Copies the backup to a temporary file, refuses it unless it passes verifyDatabase with crypto
     * versions this version reads (up to 4), then puts it in place of the database. The list
     * reloads on its next resume after the login.
     */
    static void restore(Activity activity, Uri uri) {
        File tmpFile = null;
        try {
            tmpFile = FileUtils.createTempFile(activity);
            InputStream in = activity.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new UserMessageException(activity.getString(R.string.dialog_msg_error_reading_file));
            }
            FileUtils.writeStreamToFile(tmpFile, in);
            DatabaseInfo info = DatabaseOperations.verifyDatabase(tmpFile);
            if (info.maxVersion > 4L) {
                throw new UserMessageException(activity.getString(R.string.dialog_msg_restore_newer_version));
            }
            DatabaseOperations.replaceDatabase(tmpFile, activity.getDatabasePath("maessostrdsworagessafe"));
            // The stored checks were made for the replaced vault. Checks that match no password
            // leave the decision to the restored vault (the verifier's vault probe) at the login.
            MasterPasswordVerifier verifier = new MasterPasswordVerifier(activity);
            String unknown = Base64Codec.encode(2, RandomBytes.generate());
            verifier.setMasterPassword(unknown);
            verifier.setPendingPassword(unknown);
            BackupSettings.pending = true;
        } catch (UserMessageException e) {
            throw e;
        } catch (Throwable e) {
            throw new UserMessageException(activity.getString(R.string.dialog_msg_error_reading_file) + " " + e.getMessage());
        } finally {
            if (tmpFile != null) {
                tmpFile.delete();
            }
        }
    }
}
