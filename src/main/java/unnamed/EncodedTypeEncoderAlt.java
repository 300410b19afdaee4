/*
 * INSTANCE is set by its field initializer before the static block registers an EncodedType
 * config. encode always throws: a null o gives NullPointerException, anything else
 * ClassCastException.
 */
package unnamed;

public final class EncodedTypeEncoderAlt implements Encoder {
    public static final EncodedTypeEncoderAlt INSTANCE = new EncodedTypeEncoderAlt();

    static {
        EncoderRegistry.build(EncoderRegistry.attach(EncodedType.class,
                EncoderRegistry.withTag(EncoderRegistry.attach(EncodedType.class,
                        new EncoderConfig(1)), 2)));
    }

    @Override
    public final void encode(Object o, Object o2) {
        if (o == null) {
            DataEncoderContext dataEncoderContext = (DataEncoderContext) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
