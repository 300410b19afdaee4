/*
 * Registers a nested EncodedType map when the class loads, and offers one shared encoder whose
 * encode always throws.
 */
package unnamed;

public final class ChainedEncoderB implements ValueEncoder {
    public static final ChainedEncoderB INSTANCE = new ChainedEncoderB();

    static {
        // EncoderConfig(1) sits innermost; withArg wraps it with 2 and then 3 before the outer map
        // is registered.
        EncoderRegistry.register(EncoderRegistry.mapOf(EncodedType.class,
                EncoderRegistry.withArg(EncoderRegistry.mapOf(EncodedType.class,
                EncoderRegistry.withArg(EncoderRegistry.mapOf(EncodedType.class, new EncoderConfig(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
