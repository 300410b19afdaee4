/*
 * Registers a five-level nested field descriptor at class load and provides an encode method that
 * never returns normally.
 */
package unnamed;

public final class DeepNestedFieldEncoder implements Encoder {
    public static final DeepNestedFieldEncoder INSTANCE = new DeepNestedFieldEncoder();

    static {
        // Built from the inside out: an EncoderConfig of 1 is wrapped in nested fields tagged 2,
        // 3, 4 and then 5.
        EncoderRegistry.register(EncoderRegistry.nestedField(ProtoNestedField.class, EncoderRegistry.nestedTagged(EncoderRegistry.nestedField(ProtoNestedField.class, EncoderRegistry.nestedTagged(EncoderRegistry.nestedField(ProtoNestedField.class, EncoderRegistry.nestedTagged(EncoderRegistry.nestedField(ProtoNestedField.class, EncoderRegistry.nestedTagged(EncoderRegistry.nestedField(ProtoNestedField.class, new EncoderConfig(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void encode(Object value, Object context) {
        // A null value casts the context first, so a wrong context type fails with
        // ClassCastException before throw null raises NullPointerException.
        if(value == null) {
            DataEncoderContext encoderContext = (DataEncoderContext) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
