/*
 * Singleton encoder whose static block builds a field descriptor from three nested FieldAnnotation
 * levels.
 */
package unnamed;

public final class TaggedEncoder implements Encoder {
    public static final TaggedEncoder INSTANCE = new TaggedEncoder();

    static {
        // The innermost annotation holds AnnotationValue(1); the two withTag calls wrap it with
        // tags 2 and 3.
        DescriptorSupport.finish(DescriptorSupport.annotate(FieldAnnotation.class, DescriptorSupport.withTag(DescriptorSupport.annotate(FieldAnnotation.class, DescriptorSupport.withTag(DescriptorSupport.annotate(FieldAnnotation.class, new AnnotationValue(1)), 2)), 3)));
    }

    // Only a null value reaches the context cast; anything else is rejected.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            DataEncoderContext ctx = (DataEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
