/*
 * Density source that reports 1 for both the font scale and the density.
 */
package unnamed;

public final class UnitDensity implements DensityInfo {
    @Override
    public final float getFontScale() {
        return 1.0f;
    }

    @Override
    public final float getDensity() {
        return 1.0f;
    }
}
