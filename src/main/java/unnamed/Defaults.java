package unnamed;

public abstract class Defaults {
    public static final Defaults EMPTY = new Defaults() {};

    /** A ripple indication; drawing is not done by the stand-in, so it is the same for every argument. */
    public static Object of(boolean bounded, float radius, int mask) {
        return EMPTY;
    }
    public static final SizePair
            UNSET_SIZE =
            new SizePair(Float.NaN, Float.NaN);
    public static final Factory
            DEFAULT_SPEC =
            new Factory(new ConverterFunction((byte) 20), new ConverterFunction((byte) 21));
    /**
     * Packs 0.01f into both 32-bit halves; the mask stops the low word's sign extension from
     * overwriting the high word.
     */
    public static final long
            DEFAULT_BITS =
            (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 0xffffffffL;
    public static final ValueSpec
            DEFAULT_STYLE =
            new ValueSpec(new ProgressValue(DEFAULT_BITS));

}
