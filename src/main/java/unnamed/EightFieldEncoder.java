/*
 * Builds, in its static block, an encoder description for DatastoreEntry with tags 1 through 8,
 * while encode throws for every input.
 */
package unnamed;

public final class EightFieldEncoder implements ValueEncoder {
    public static final EightFieldEncoder INSTANCE = new EightFieldEncoder();

    static {
        Class<DatastoreEntry> entryClass = DatastoreEntry.class;
        Class<DatastoreEntry> entryClass2 = DatastoreEntry.class;
        Class<DatastoreEntry> entryClass3 = DatastoreEntry.class;
        Class<DatastoreEntry> entryClass4 = DatastoreEntry.class;
        Class<DatastoreEntry> entryClass5 = DatastoreEntry.class;
        Class<DatastoreEntry> entryClass6 = DatastoreEntry.class;
        Class<DatastoreEntry> entryClass7 = DatastoreEntry.class;
        // The chain is built from the inside out: EncoderConfig(1) is wrapped by withType, then
        // withTag 2, and each further withType and withTag pair adds the next tag up to 8, with
        // one last withType on the outside.
        EncoderRegistry.build(EncoderRegistry.withType(DatastoreEntry.class,
                EncoderRegistry.withTag(EncoderRegistry.withType(entryClass7,
                EncoderRegistry.withTag(EncoderRegistry.withType(entryClass6,
                EncoderRegistry.withTag(EncoderRegistry.withType(entryClass5,
                EncoderRegistry.withTag(EncoderRegistry.withType(entryClass4,
                EncoderRegistry.withTag(EncoderRegistry.withType(entryClass3,
                EncoderRegistry.withTag(EncoderRegistry.withType(entryClass2,
                EncoderRegistry.withTag(EncoderRegistry.withType(entryClass, new EncoderConfig(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // obj2 is cast before the throw, so a null value with a second argument that is not a
        // context fails with ClassCastException rather than NullPointerException.
        if (obj == null) {
            DataEncoderContext context = (DataEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
