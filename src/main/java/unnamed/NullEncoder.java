/*
 * Encoder singleton whose static block builds annotated field descriptor metadata when the class
 * loads. encode never completes normally.
 */
package unnamed;

public final class NullEncoder implements Encoder {
    public static final NullEncoder INSTANCE = new NullEncoder();

    static {
        Class<FieldAnnotation> cls = FieldAnnotation.class;
        DescriptorSupport.finish(DescriptorSupport.annotate(FieldAnnotation.class, DescriptorSupport.withInt(DescriptorSupport.annotate(cls, new AnnotationValue(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value ends in a NullPointerException through throw null; a non-null value ends in
        // a ClassCastException.
        if (obj == null) {
            DataEncoderContext context = (DataEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
