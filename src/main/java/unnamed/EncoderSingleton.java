/*
 * Singleton Encoder. Its class initializer chains DescriptorSupport calls on FieldAnnotation,
 * attaching an AnnotationValue(1) and two tags, and then finishes the result without storing it.
 */
package unnamed;

public final class EncoderSingleton implements Encoder {
    public static final EncoderSingleton INSTANCE = new EncoderSingleton();

    static {
        Class<FieldAnnotation> annotationType = FieldAnnotation.class;
        Class<FieldAnnotation> annotationType2 = FieldAnnotation.class;
        DescriptorSupport.finish(DescriptorSupport.attach(FieldAnnotation.class,
                DescriptorSupport.tagged(DescriptorSupport.attach(annotationType2,
                        DescriptorSupport.tagged(DescriptorSupport.attach(annotationType, new AnnotationValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Neither branch returns normally: a null obj raises NullPointerException through throw
        // null, and any other obj raises ClassCastException.
        if (obj == null) {
            DataEncoderContext encoderContext = (DataEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
