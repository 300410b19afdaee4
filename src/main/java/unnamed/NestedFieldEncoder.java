/*
 * Registers a four-level nested field descriptor at class load and provides an encode method that
 * never returns normally.
 */
package unnamed;

public final class NestedFieldEncoder implements Encoder {
    public static final NestedFieldEncoder INSTANCE = new NestedFieldEncoder();

    static {
        // Built inside out: an EncoderConfig of 1, then nested fields tagged 2, 3 and 4.
        EncoderRegistry.register(EncoderRegistry.nestedField(ProtoNestedField.class, EncoderRegistry.nestedTagged(EncoderRegistry.nestedField(ProtoNestedField.class, EncoderRegistry.nestedTagged(EncoderRegistry.nestedField(ProtoNestedField.class, EncoderRegistry.nestedTagged(EncoderRegistry.nestedField(ProtoNestedField.class, new EncoderConfig(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object value, Object context) {
        // A null value casts the context before throw null raises NullPointerException; a non-null
        // value throws ClassCastException.
        if(value == null) {
            DataEncoderContext encoderContext = (DataEncoderContext) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
