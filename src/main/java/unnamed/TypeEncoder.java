/*
 * Singleton encoder whose static initializer registers a two-level chain, with an EncodedType pair
 * under index 2 wrapped in a further pair around a ky4 base, via EncoderRegistry.complete.
 */
package unnamed;

public final class TypeEncoder implements as2 {
    public static final TypeEncoder
            INSTANCE =
            new TypeEncoder();

    static {
        ky4 base = new ky4(1);

        // Only a single index, 2, is applied here, in contrast to the deeper chain of indexes 2
        // through 5 built elsewhere.
        EncoderRegistry.complete(
                EncoderRegistry.pair(
                        EncodedType.class,
                        EncoderRegistry.withIndex(EncoderRegistry.pair(EncodedType.class, base), 2)));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) dataEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
