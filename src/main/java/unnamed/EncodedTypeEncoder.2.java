/*
 * Singleton encoder for EncodedType; its static block registers that class with EncoderRegistry
 * under tag 1 at level 2, while encode always throws: NullPointerException for a null value,
 * ClassCastException otherwise.
 */
package unnamed;

public final class EncodedTypeEncoder implements PayloadEncoder {
    public static final EncodedTypeEncoder INSTANCE = new EncodedTypeEncoder();

    @Override
    public final void encode(Object value, Object headers) {
        if (value == null) {
            DataEncoderContext context = (DataEncoderContext) headers;
            throw null;
        }

        throw new ClassCastException();
    }

    static {
        EncoderRegistry.register(EncoderRegistry.forClass(EncodedType.class, EncoderRegistry.withLevel(EncoderRegistry.forClass(EncodedType.class, new EncoderTag(1)), 2))
        );
    }
}
