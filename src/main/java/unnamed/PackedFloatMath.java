/*
 * Static helpers on longs whose high 32 bits hold float bits and whose low two bits are flags:
 * they extract each part, order two such values, and interpolate a PackedRect by lerping its
 * packed value, both float halves of its offset and its extent.
 */
package unnamed;

/**
 * Helpers for values packed into a long: the high 32 bits hold a float,
 * bit 0 and bit 1 are flags.
 */
public abstract class PackedFloatMath {
    public static final ColorRole outlineVariantRole = ColorRole.OutlineVariant;
    public static final float defaultWidth;

    static {
        defaultWidth = 1.0f;
    }

    /**
     * Orders by the first flag first (set sorts first), then by the sign of the float difference;
     * when both floats are non-negative and only one value has the second flag, that flag
     * overrides the float, e.g. float 5 with the second flag against float 2 without it gives -1.
     */
    public static final int compareFlagged(final long v1, final long v2) {
        if (hasFirstFlag(v1) != hasFirstFlag(v2)) {
            return hasFirstFlag(v1) ? -1 : 1;
        }

        final int score = (int) Math.signum(highFloat(v1) - highFloat(v2));

        if (Math.min(highFloat(v1), highFloat(v2)) < 0 || hasSecondFlag(v1) == hasSecondFlag(v2)) {
            return score;
        }

        return hasSecondFlag(v1) ? -1 : 1;
    }

    public static final float highFloat(long value) {
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public static final boolean hasSecondFlag(long value) {
        return (value & 2L) != 0L;
    }

    public static final boolean hasFirstFlag(final long value) {
        return (value & 1L) != 0L;
    }

    public static final PackedRect interpolate(PackedRect start, PackedRect target, float weight) {
        final Object defaultValue = PackedRect.DEFAULT;
        final long packed = PackedInterpolation.lerp(start.packed, target.packed, weight);
        final long startOffset = start.offset;
        final long endOffset = target.offset;
        // interpolate both halves of the packed offset separately
        final float x = FloatInterpolation.lerp(
                Float.intBitsToFloat((int) (startOffset >> 32)), Float.intBitsToFloat((int) (endOffset >> 32)), weight);
        final float y = FloatInterpolation.lerp(
                Float.intBitsToFloat((int) (startOffset & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (endOffset & 0xFFFFFFFFL)),
                weight);
        // The low half is masked so a negative y bit pattern does not sign-extend over the x bits.
        final long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        final float extent = FloatInterpolation.lerp(start.extent, target.extent, weight);
        return new PackedRect(packed, offset, extent);
    }

}
