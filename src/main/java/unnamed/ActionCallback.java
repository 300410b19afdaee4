package unnamed;

import android.app.Activity;

/**
 * Kind 22: closes the screen (the generator's back button) without a result.
 */
public final class ActionCallback implements Callback {
    public final Activity activity;
    public final byte kind;

    public ActionCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
