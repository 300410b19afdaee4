/*
 * Singleton encoder whose static initializer builds a chain of nested EncodedType pairs around a
 * ky4 configuration and passes the chain to EncoderRegistry.complete.
 */
package unnamed;

public final class NestedTypeEncoder implements as2 {
    public static final NestedTypeEncoder
            INSTANCE =
            new NestedTypeEncoder();

    static {
        // This configuration forms the innermost value of the chain.
        ky4 cfg = new ky4(1);

        // Read from the inside out: the innermost pair wraps cfg, then indexes 2, 3, 4 and 5 each
        // wrap the previous pair inside a new one, so 5 is outermost. The four indexes are applied
        // in ascending order.
        EncoderRegistry.complete(
                EncoderRegistry.pair(
                        EncodedType.class,
                        EncoderRegistry.withIndex(
                                EncoderRegistry.pair(
                                        EncodedType.class,
                                        EncoderRegistry.withIndex(
                                                EncoderRegistry.pair(
                                                        EncodedType.class,
                                                        EncoderRegistry.withIndex(
                                                                EncoderRegistry.pair(
                                                                        EncodedType.class,
                                                                        EncoderRegistry.withIndex(
                                                                                EncoderRegistry.pair(EncodedType.class, cfg),
                                                                                2)),
                                                                3)),
                                                4)),
                                5)));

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
