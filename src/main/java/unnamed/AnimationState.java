/*
 * Holds one animation's raw progress together with its type, interpolator and duration. Callers
 * set the raw progress, and the interpolated value is computed from it on each read. The factor is
 * fixed at 1 here, and subclasses may override it.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationState {
    public float progress;
    public final int type;
    public final Interpolator interpolator;
    public final long duration;

    public AnimationState(int i, Interpolator interpolator, long j) {
        this.type = i;
        this.interpolator = interpolator;
        this.duration = j;
    }

    public float getFactor() {
        return 1.0F;
    }

    public long getDuration() {
        return this.duration;
    }

    /**
     * With no interpolator the raw progress passes through unchanged, so a progress of 0.3 reads
     * back as 0.3.
     */
    public float getInterpolatedProgress() {
        float f = this.progress;
        TimeInterpolator timeInterpolator = this.interpolator;
        return timeInterpolator != null ? timeInterpolator.getInterpolation(f) : f;
    }

    public int getType() {
        return this.type;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
