/*
 * Exposes defaultPadding, copied once at class load from PackedFloatMath.defaultWidth.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final float defaultPadding;

    static {
        defaultPadding = PackedFloatMath.defaultWidth;
    }
}
