/*
 * Five-tag form of the same pattern: the static block builds a DatastoreEntry encoder description
 * tagged 1 through 5, and encode throws for every input.
 */
package unnamed;

public final class FiveFieldEncoder implements ValueEncoder {
    public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

    static {
        Class<DatastoreEntry> entryClass = DatastoreEntry.class;
        Class<DatastoreEntry> entryClass2 = DatastoreEntry.class;
        Class<DatastoreEntry> entryClass3 = DatastoreEntry.class;
        Class<DatastoreEntry> entryClass4 = DatastoreEntry.class;
        // Tags are applied from the inside out, so tag 5 is the outermost withTag.
        EncoderRegistry.build(EncoderRegistry.withType(DatastoreEntry.class,
                EncoderRegistry.withTag(EncoderRegistry.withType(entryClass4,
                EncoderRegistry.withTag(EncoderRegistry.withType(entryClass3,
                EncoderRegistry.withTag(EncoderRegistry.withType(entryClass2,
                EncoderRegistry.withTag(EncoderRegistry.withType(entryClass, new EncoderConfig(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            DataEncoderContext context = (DataEncoderContext) obj2;
            // throw null raises NullPointerException; any non-null value gets ClassCastException
            // below instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
