/*
 * Changes the master password through Supplier.get: it verifies the old password and, only when
 * the check is CORRECT, runs a fixed sequence of steps and maps the outcome to a
 * PasswordChangeResult. The first three steps are saving the watch password, storing the new
 * password's check as pending, and the call whose failure is logged as the vault not being
 * re-encrypted. Each of those cleans up the pending state when it fails and reports NOT_CHANGED.
 * From promoting the pending check onward the change counts as made: each later step only logs its
 * own failure, and the result stays CHANGED.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.storage.AutoBackupWorker;

import java.util.function.Supplier;

public final class PasswordChanger implements Supplier {
    public final LayoutState holder;
    public final String oldPassword;
    public final String newPassword;

    public PasswordChanger(LayoutState holder, String oldPassword, String newPassword) {
        this.holder = holder;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public final Object get() {
        PasswordChangeResult result;
        LayoutState self = this.holder;
        String oldPassword = this.oldPassword;
        String newPassword = this.newPassword;
        PasswordCheckResult check = ((MasterPasswordVerifier) self.verifier).verifyMasterPassword(oldPassword);
        // Starts as true, so a WatchPinReadException, which leaves it untouched, lets the change
        // go on without the watch PIN.
        boolean saved = true;
        switch (check) {
            case CORRECT: {
                EventUploader helper = (EventUploader) self.helper;
                try {
                    saved = WearPasswordPrefs.savePassword((Application) helper.state, newPassword);
                } catch (WatchPinReadException error) {
                    Log.w("PasswordChange", "The watch PIN can't be read; it isn't carried over", error);
                }
                // A false return from savePassword stops the change; only the pending watch
                // preference needs clearing, since nothing else has been written yet.
                if (!saved) {
                    ((EventUploader) self.helper).clearWearPendingPreference();
                    result = PasswordChangeResult.NOT_CHANGED;
                    break;
                }
                // The new password's check is stored as pending; dropPending below discards it if
                // the next step fails.
                try {
                    ((MasterPasswordVerifier) self.verifier).setPendingPassword(newPassword);
                } catch (RuntimeException error) {
                    Log.w("PasswordChange", "Cannot store the new password's check; nothing changed", error);
                    ((EventUploader) self.helper).clearWearPendingPreference();
                    result = PasswordChangeResult.NOT_CHANGED;
                    break;
                }
                // This step takes both passwords; if it throws, the pending check is dropped under
                // MasterPasswordVerifier.lock and the pending watch preference is cleared.
                try {
                    EventUploader.warmUpKey(oldPassword, newPassword);
                } catch (RuntimeException error) {
                    Log.w("PasswordChange", "The vault wasn't re-encrypted; nothing changed", error);
                    MasterPasswordVerifier verifier = (MasterPasswordVerifier) self.verifier;
                    synchronized (MasterPasswordVerifier.lock) {
                        verifier.dropPending();
                    }
                    ((EventUploader) self.helper).clearWearPendingPreference();
                    result = PasswordChangeResult.NOT_CHANGED;
                    break;
                }
                // From here on nothing is rolled back; a failure to promote the pending check is
                // only logged.
                try {
                    ((MasterPasswordVerifier) self.verifier).promotePending();
                } catch (RuntimeException error) {
                    Log.w("PasswordChange", "Cannot make the new password's check the check; the next login does", error);
                }
                // Each remaining step has its own try block, so one failing step neither stops the
                // others nor changes the CHANGED result.
                EventUploader changedHelper = (EventUploader) self.helper;
                try {
                    App.instance.updateSession(oldPassword, newPassword);
                } catch (RuntimeException error) {
                    Log.w("PasswordChange", "After the master-password change, the session step failed", error);
                }
                try {
                    WearPasswordPrefs.commitPendingPassword((Application) changedHelper.state);
                } catch (RuntimeException error) {
                    Log.w("PasswordChange", "After the master-password change, the watch PIN step failed", error);
                }
                // The biometric copy is refreshed only when the security_fingerprint preference is
                // on. The work runs under MasterPasswordVerifier.lock, the lock also used around
                // dropPending, and if the new copy cannot be stored the old biometric key is
                // deleted rather than kept.
                if (((AppPreferences) changedHelper.settings).sharedPreferences.getBoolean("security_fingerprint", false)) {
                    try {
                        MasterPasswordVerifier verifier = (MasterPasswordVerifier) changedHelper.verifier;
                        synchronized (MasterPasswordVerifier.lock) {
                            try {
                                verifier.storeBiometricCopy(newPassword);
                            } catch (RuntimeException error) {
                                Log.w("MasterPasswordVerifier",
                                        "Cannot store the new biometric copy; deleting the old one", error);
                                verifier.deleteBiometricKey();
                            }
                        }
                    } catch (RuntimeException error) {
                        Log.w("PasswordChange",
                                "After the master-password change, the biometric copy step failed", error);
                    }
                }
                try {
                    AutoBackups.schedule((Application) changedHelper.state);
                } catch (RuntimeException error) {
                    Log.w("PasswordChange", "After the master-password change, the backup step failed", error);
                }
                result = PasswordChangeResult.CHANGED;
                break;
            }
            // Check results other than CORRECT change nothing and map to the result constant of
            // the same name.
            case WRONG:
                result = PasswordChangeResult.WRONG;
                break;
            case NEWER_VERSION:
                result = PasswordChangeResult.NEWER_VERSION;
                break;
            case DAMAGED:
                result = PasswordChangeResult.DAMAGED;
                break;
            case CHANGE_UNFINISHED:
                result = PasswordChangeResult.CHANGE_UNFINISHED;
                break;
            // Any other check result goes to Errors.unreachable.
            default:
                Errors.unreachable();
                result = null;
        }
        return result;
    }
}
