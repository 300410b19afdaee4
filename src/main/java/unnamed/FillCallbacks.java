package unnamed;

import android.service.autofill.FillCallback;

/**
 * Autofill replies.
 */
public final class FillCallbacks {
    private FillCallbacks() {
    }

    /** Answers a fill request with nothing to offer. */
    public static void notifyEmpty(FillCallback callback) {
        callback.onSuccess(null);
    }
}
