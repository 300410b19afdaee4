package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The upgrade screen's state: restore requests go through a conflated channel that RestoreFlow
 * consumes, one at a time, while busy is true.
 */
public final class UpgradeLoader {
    public BillingCallback restoreCall;
    public Action2 onRestoreResult;
    public ChannelFactory.Conflated events;
    /** Counts the restore requests made on this screen. */
    public AtomicInteger counter;
    public StateCell busyState;
    public ReadOnlyState busy;

    /**
     * The upgrade screen's showRestoreResult (the FunctionRef of kind 9 names it): found → a toast,
     * nothing owned → a dialog, a store error → a toast.
     */
    public static void showRestoreResult(android.app.Activity activity, RestoreResult result) {
        switch (result) {
            case SUCCESS:
                ClientUtils.showToast(activity, com.er.mo.apps.mypasswords.R.string.toast_restore_purchases_success);
                break;
            case NOT_FOUND:
                if (!activity.isFinishing()) {
                    DialogUtils.showMessage(activity, com.er.mo.apps.mypasswords.R.string.dialog_title_restore_purchases_not_found,
                            com.er.mo.apps.mypasswords.R.string.dialog_msg_restore_purchases_not_found);
                }
                break;
            default:
                ClientUtils.showToast(activity, com.er.mo.apps.mypasswords.R.string.toast_restore_purchases_error);
        }
    }

    public final void requestRestore() {
        events.trySend(counter.incrementAndGet());
    }
}
