/*
 * Copies each change of the animator duration scale into the scale field of the holder's helper,
 * which is cast to ScaleHolder.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {

    public final WearableApi holder;

    public DurationScaleListener(WearableApi holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(float scale) {
        ((ScaleHolder) this.holder.helper).scale = scale;
    }
}
