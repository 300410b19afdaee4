/*
 * Singleton encoder for EncodedType whose static block builds one EncoderConfig chain and
 * registers it once, when the class first loads.
 */
package unnamed;

public final class EncodedTypeEncoder implements Encoder {

    public static final EncodedTypeEncoder INSTANCE = new EncodedTypeEncoder();

    static {
        // Each add/with pair registers EncodedType under the current config and then derives the
        // next config with the following number, 1 through 5. Every result replaces config, so
        // only the final value is passed to register.
        EncoderConfig config = new EncoderConfig(1);
        config = EncoderRegistry.add(EncodedType.class, config);
        config = EncoderRegistry.with(config, 2);
        config = EncoderRegistry.add(EncodedType.class, config);
        config = EncoderRegistry.with(config, 3);
        config = EncoderRegistry.add(EncodedType.class, config);
        config = EncoderRegistry.with(config, 4);
        config = EncoderRegistry.add(EncodedType.class, config);
        config = EncoderRegistry.with(config, 5);
        config = EncoderRegistry.add(EncodedType.class, config);
        EncoderRegistry.register(config);
    }

    @Override
    public final void encode(Object input, Object context) {
        if (input == null) {
            DataEncoderContext dataContext = (DataEncoderContext) context;
            throw null;
        }
        // Any non-null input ends here with a ClassCastException, so encode never returns
        // normally.
        throw new ClassCastException();
    }
}
