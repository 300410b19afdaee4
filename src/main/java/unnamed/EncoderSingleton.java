package unnamed;

public final class EncoderSingleton implements Encoder {
    public static final EncoderSingleton INSTANCE = new EncoderSingleton();

    static {
        // The descriptor chain is assembled once, when the class loads, before INSTANCE can be
        // used.
        Class<FieldAnnotation> annotationType = FieldAnnotation.class;
        Class<FieldAnnotation> annotationType2 = FieldAnnotation.class;
        DescriptorChain.finish(DescriptorChain.attach(FieldAnnotation.class,
                DescriptorChain.tagged(DescriptorChain.attach(annotationType2,
                        DescriptorChain.tagged(DescriptorChain.attach(annotationType, new IntSerializer(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            DataEncoderContext encoderContext = (DataEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
