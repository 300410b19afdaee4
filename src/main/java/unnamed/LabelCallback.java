package unnamed;

import android.app.Activity;

/**
 * A no-argument action of a screen. Kind 8 closes the label screen (its back arrow).
 */
public final class LabelCallback implements Callback {
    public final Activity activity;
    public final byte kind;

    public LabelCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
