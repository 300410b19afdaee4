package unnamed;

import android.app.Application;

/**
 * Runs a master-password change (MasterPasswordTask type 0) in its scope and publishes its state;
 * oldPassword is filled from the biometric copy once the fingerprint prompt succeeded (ReadJob 12).
 */
public final class ChangePasswordViewModel extends ChangeHost {
    public final MutableStateHolder uiState = MutableStates.create(new ChangePasswordUiState(false, null));
    public final MutableStateHolder oldPassword = MutableStates.create("");

    public ChangePasswordViewModel(Application application) {
        super(application);
    }

    public final void change(String oldPassword, String newPassword) {
        if (((ChangePasswordUiState) this.uiState.getValue()).loading) {
            return;
        }
        this.uiState.setValue(new ChangePasswordUiState(true, null));
        CoroutineLauncher.launch(ScopeProvider2.scopeOf(this), null, null, (Lambda2) (scope, continuation) -> {
            Object result = new MasterPasswordTask(this, oldPassword, newPassword, getApplication(), null, (byte) 0)
                    .invoke(ScopeHandle.of(scope), ContinuationHandle.of((kotlin.coroutines.Continuation) continuation));
            this.uiState.setValue(new ChangePasswordUiState(false, (PasswordChangeResult) result));
            return UnitValue.INSTANCE;
        }, 3);
    }
}
