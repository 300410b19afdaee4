/*
 * Encoder singleton whose class initializer registers a descriptor for FieldTag, built as a chain
 * of nested FieldTag annotations.
 */
package unnamed;

public final class TaggedFieldEncoder implements ValueEncoder {

    public static final TaggedFieldEncoder INSTANCE = new TaggedFieldEncoder();

    static {
        // The chain is built from the inside out. It starts with FieldTagValue 1 annotated with
        // FieldTag; each step then tags the result with the next number, from 2 to 7, and
        // annotates it again. The result tagged 7 is annotated once more and registered.
        Class<FieldTag> level1 = FieldTag.class;
        Class<FieldTag> level2 = FieldTag.class;
        Class<FieldTag> level3 = FieldTag.class;
        Class<FieldTag> level4 = FieldTag.class;
        Class<FieldTag> level5 = FieldTag.class;
        Class<FieldTag> level6 = FieldTag.class;
        DescriptorBuilders.register(DescriptorBuilders.annotate(FieldTag.class,
                DescriptorBuilders.withTag(DescriptorBuilders.annotate(level6,
                DescriptorBuilders.withTag(DescriptorBuilders.annotate(level5,
                DescriptorBuilders.withTag(DescriptorBuilders.annotate(level4,
                DescriptorBuilders.withTag(DescriptorBuilders.annotate(level3,
                DescriptorBuilders.withTag(DescriptorBuilders.annotate(level2,
                DescriptorBuilders.withTag(DescriptorBuilders.annotate(level1, new FieldTagValue(1)),
                2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
