/*
 * Wraps a platform DisplayCutout, exposing its safe insets as Insets and giving equality and
 * hashing that forward to the wrapped cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {

    public final DisplayCutout displayCutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    public final Insets getSafeInsets() {
        // Below API 30 this is always Insets.NONE; otherwise the insets come from
        // CutoutHelper.safeInsets.
        return Build.VERSION.SDK_INT >= 30 ? Insets.of(CutoutHelper.safeInsets(this.displayCutout)) : Insets.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, so a subclass never equals this type; displayCutout
        // must be non-null for equals and hashCode.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.displayCutout.equals(((DisplayCutoutCompat) obj).displayCutout);
    }

    @Override
    public final int hashCode() {
        return this.displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }
}
