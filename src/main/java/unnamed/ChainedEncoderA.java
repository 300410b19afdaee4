/*
 * Registers a nested encoder map for EncodedRecord when the class loads, and exposes one shared
 * encoder whose encode method throws on every call.
 */
package unnamed;

public final class ChainedEncoderA implements ValueEncoder {
    public static final ChainedEncoderA INSTANCE = new ChainedEncoderA();

    static {
        // Builds the map from the inside out: FieldEncoder(1) is wrapped by withField for 2
        // through 7, and only the outermost map is registered.
        EncoderRegistry.register(EncoderRegistry.mapFor(EncodedRecord.class,
                EncoderRegistry.withField(EncoderRegistry.mapFor(EncodedRecord.class,
                EncoderRegistry.withField(EncoderRegistry.mapFor(EncodedRecord.class,
                EncoderRegistry.withField(EncoderRegistry.mapFor(EncodedRecord.class,
                EncoderRegistry.withField(EncoderRegistry.mapFor(EncodedRecord.class,
                EncoderRegistry.withField(EncoderRegistry.mapFor(EncodedRecord.class,
                EncoderRegistry.withField(EncoderRegistry.mapFor(EncodedRecord.class, new FieldEncoder(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value first casts the context and then throws NullPointerException; any other
        // value throws ClassCastException.
        if (obj == null) {
            DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
