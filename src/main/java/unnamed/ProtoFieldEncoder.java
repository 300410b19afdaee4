/*
 * Registers a three-level field descriptor at class load and provides an encode method that never
 * returns normally.
 */
package unnamed;

public final class ProtoFieldEncoder implements Encoder {
    public static final ProtoFieldEncoder INSTANCE = new ProtoFieldEncoder();

    static {
        // Built inside out: a FieldTag of 1, then fields tagged 2 and 3.
        EncoderRegistry.register(EncoderRegistry.field(ProtoField.class, EncoderRegistry.tagged(EncoderRegistry.field(ProtoField.class, EncoderRegistry.tagged(EncoderRegistry.field(ProtoField.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public void encode(Object value, Object context) {
        // Null values raise NullPointerException after the context cast; others throw
        // ClassCastException.
        if(value == null) {
            DataEncoderContext encoderContext = (DataEncoderContext) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
