/*
 * An Encoder singleton whose encode never completes normally; loading the class registers encoder
 * settings for EncodedMessage.
 */
package unnamed;

public final class ThrowingEncoder2 implements Encoder {
    public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();

    static {
        Class<EncodedMessage> messageClass = EncodedMessage.class;
        Class<EncodedMessage> messageClass2 = EncodedMessage.class;
        EncoderRegistry.register(EncoderRegistry.with(EncodedMessage.class, EncoderRegistry.field(EncoderRegistry.with(messageClass2, EncoderRegistry.field(EncoderRegistry.with(messageClass, new EncoderConfig(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            DataEncoderContext dataEncoderContext = (DataEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
