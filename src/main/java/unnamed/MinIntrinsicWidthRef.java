/*
 * A function reference to IntrinsicWidthSource.minIntrinsicWidth(int), shared through INSTANCE.
 */
package unnamed;

public final class MinIntrinsicWidthRef extends FunctionRef implements Lambda2 {
    public static final MinIntrinsicWidthRef INSTANCE = new MinIntrinsicWidthRef(2, IntrinsicWidthSource.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is unboxed to int, so a Long 12 becomes 12, and the returned width is boxed.
        return Integer.valueOf(((IntrinsicWidthSource) obj).minIntrinsicWidth(((Number) obj2).intValue()));
    }

    public MinIntrinsicWidthRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
