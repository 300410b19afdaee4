/*
 * Singleton Encoder whose class initialization also registers an EncoderConfig(1) for EncodedType
 * with EncoderRegistry. encode never completes normally: it throws a NullPointerException when the
 * object is null and a ClassCastException otherwise.
 */
package unnamed;

public final class ObjectEncoder implements Encoder {

    public static final ObjectEncoder INSTANCE;

    static {
        ObjectEncoder objectEncoder = new ObjectEncoder();
        INSTANCE = objectEncoder;
        EncoderRegistry.register(EncoderRegistry.withType(EncodedType.class, new EncoderConfig(1)));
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
