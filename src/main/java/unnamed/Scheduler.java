package unnamed;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.ScannerActivity;

/**
 * Adapters by kind. 8: a task success listener that hands the result to an action. 10 and 11: the
 * camera provider setup steps, which hand the previous step's value to the target action. 15: the
 * scanner's CAMERA permission result (granted starts the camera; refused tells so and closes).
 */
public final class Scheduler implements TaskState.SuccessListener, Action2 {
    public final Object target;
    public final byte kind;

    public Scheduler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        ((Action2) this.target).invoke(result);
    }

    @Override
    public final Object invoke(Object result) {
        if (this.kind == 15) {
            ScannerActivity scanner = (ScannerActivity) this.target;
            if (Boolean.TRUE.equals(result)) {
                scanner.startCamera();
            } else {
                ClientUtils.showToast(scanner, R.string.toast_camera_permission_denied);
                scanner.finish();
            }
            return Unit.INSTANCE;
        }
        return ((Action2) this.target).invoke(result);
    }
}
