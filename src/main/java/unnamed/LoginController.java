package unnamed;

import android.content.SharedPreferences;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SessionViewModel's login parts: the verifier, the wrong-attempt counter (TypedHolder type 0),
 * the self-destruct threshold (DispatchTask2 18), the wipe (DispatchTask 28), and whether the
 * login is done.
 */
public final class LoginController {
    public MasterPasswordVerifier verifier;
    public TypedHolder holder;
    public Callback callback;
    public Callback appCallback;
    public AtomicBoolean done;

    /**
     * Sets a new master password (no verifier stored yet) or checks one, and begins the session on
     * success. Returns null when the session has begun, else the message to show. The Nth wrong
     * password in a row wipes the data when security_self_destruct3 is N; "0" never wipes.
     */
    public final Integer submit(SessionViewModel vm, String password) {
        if (!verifier.hasVerifier()) {
            try {
                verifier.setMasterPassword(password);
            } catch (RuntimeException e) {
                return R.string.toast_master_password_not_updated;
            }
            return begin(vm, password);
        }
        PasswordCheckResult result = verifier.verifyMasterPassword(password);
        switch (result) {
            case CORRECT:
                holder.resetWrongAttempts();
                return begin(vm, password);
            case NEWER_VERSION:
                return R.string.login_newer_version;
            case DAMAGED:
                return R.string.login_damaged;
            case CHANGE_UNFINISHED:
                return R.string.login_change_unfinished;
            default:
                break;
        }
        int wrong = countWrongAttempt();
        int limit = (Integer) callback.invoke();
        if (limit > 0 && wrong >= limit) {
            appCallback.invoke();
            holder.resetWrongAttempts();
            done.set(true);
            return R.string.dialog_msg_app_data_erased;
        }
        return R.string.password_not_correct;
    }

    private Integer begin(SessionViewModel vm, String password) {
        vm.deriveSessionKey(password);
        App.instance.setSession(password);
        done.set(true);
        return null;
    }

    /** Adds one to the stored count and returns it. */
    public final int countWrongAttempt() {
        synchronized (TypedHolder.lock) {
            SharedPreferences prefs = (SharedPreferences) holder.value;
            int wrong = prefs.getInt("wrong_attempts", 0) + 1;
            prefs.edit().putInt("wrong_attempts", wrong).commit();
            return wrong;
        }
    }
}
