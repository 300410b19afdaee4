package unnamed;

import android.util.Log;

/**
 * Ends the update check: a failed update-info request (no Play Store, no update) or the result of
 * the update flow.
 */
public final class UpdateListener implements TaskState.FailureListener, Action2 {
    public final UpdateHelper helper;

    public UpdateListener(UpdateHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onFailure(Exception exception) {
        Log.i("UpdateHelper", "No update check: " + exception.getMessage());
        helper.checking = false;
        helper.finished = true;
    }

    /** The update flow's activity result. */
    @Override
    public final Object invoke(Object result) {
        helper.updating = false;
        helper.finished = true;
        helper.onUpdated.invoke();
        return Unit.INSTANCE;
    }
}
