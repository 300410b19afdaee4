package unnamed;

import android.app.Activity;

/**
 * Kind 29: started by the list after a restore, once the reload (a DeferredLoad) is done. The load
 * runs to its end before this job starts, so the job only completes. Kind 12: after the fingerprint
 * prompt of the change-password screen succeeded, reads the biometric copy of the master password
 * into the view model's old password. Kind 21 (MasterPasswordTask type 1's read job) only completes.
 */
public final class ReadJob extends CoroutineBlock implements Lambda2 {
    public final DeferredLoad load;
    public final Activity activity;
    public final Object model;
    public final Object list;
    public final byte kind;

    public ReadJob(DeferredLoad load, Activity activity, ContinuationHandle continuation, byte kind) {
        super(2, continuation);
        this.load = load;
        this.activity = activity;
        this.model = null;
        this.list = null;
        this.kind = kind;
    }

    public ReadJob(ChangePasswordViewModel model, ContinuationHandle continuation, byte kind) {
        super(2, continuation);
        this.load = null;
        this.activity = null;
        this.model = model;
        this.list = null;
        this.kind = kind;
    }

    public ReadJob(Repository repository, ListState list, ContinuationHandle continuation, byte kind) {
        super(2, continuation);
        this.load = null;
        this.activity = null;
        this.model = repository;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReadJob) create((ContinuationHandle) continuation, scope)).resume(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object scope) {
        switch (kind) {
            case 12:
                return new ReadJob((ChangePasswordViewModel) model, continuation, kind);
            case 21:
                return new ReadJob((Repository) model, (ListState) list, continuation, kind);
            default:
                return new ReadJob(load, activity, continuation, kind);
        }
    }

    @Override
    public final Object resume(Object result) {
        if (kind == 12) {
            ChangePasswordViewModel viewModel = (ChangePasswordViewModel) model;
            String password = ((MasterPasswordVerifier) viewModel.state.verifier).getBiometricPassword();
            if (password != null) {
                viewModel.oldPassword.setValue(password);
            }
        }
        return UnitValue.INSTANCE;
    }
}
