/*
 * Singleton encoder whose static block builds a field descriptor from nested FieldTag annotations,
 * and whose encode method branches on whether the value is null.
 */
package unnamed;

public final class NestedTaggedEncoder implements Encoder {
    public static final NestedTaggedEncoder INSTANCE = new NestedTaggedEncoder();

    static {
        Class<FieldTag> firstType = FieldTag.class;
        Class<FieldTag> secondType = FieldTag.class;
        Class<FieldTag> thirdType = FieldTag.class;
        Class<FieldTag> fourthType = FieldTag.class;
        Class<FieldTag> fifthType = FieldTag.class;
        // The descriptor is built inside out: the innermost annotation carries TagValue(1), and
        // each enclosing withTag call adds the next tag, 2 through 6, before finish is applied to
        // the outermost result.
        Descriptors.finish(Descriptors.annotate(FieldTag.class,
                Descriptors.withTag(Descriptors.annotate(fifthType,
                Descriptors.withTag(Descriptors.annotate(fourthType, Descriptors.withTag(Descriptors.annotate(thirdType, Descriptors.withTag(Descriptors.annotate(secondType, Descriptors.withTag(Descriptors.annotate(firstType, new TagValue(1)), 2)), 3)), 4)), 5)), 6)));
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
