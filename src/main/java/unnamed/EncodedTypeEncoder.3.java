/*
 * When the class loads, a config for EncodedType is registered with EncoderRegistry. encode never
 * returns normally: it throws NullPointerException when o is null, and ClassCastException
 * otherwise.
 */
package unnamed;

public final class EncodedTypeEncoder implements Encoder {
    public static final EncodedTypeEncoder INSTANCE;

    static {
        INSTANCE = new EncodedTypeEncoder();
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
