/*
 * A SecureRecord subclass that adds no fields or behaviour; its one constructor forwards all
 * twenty arguments unchanged.
 */
package unnamed;

/**
 * Another name of SecureRecord: what EntryBuilder builds.
 */
public class FrameTransform extends SecureRecord {
    /**
     * Parameters must keep SecureRecord's order exactly: six longs, nine strings, three longs, the
     * boolean, then the int, so swapped neighbours of one type would compile silently.
     */
    public FrameTransform(long rowId, long parentId, long formatVersion, long cryptoVersion, long timestamp, long offset,
                          String title, String subtitle, String author, String publisher, String description, String copyright,
                          String url, String language, String encodedList, long color, long flags, long position,
                          boolean encrypted, int defaults) {
        super(rowId, parentId, formatVersion, cryptoVersion, timestamp, offset, title, subtitle, author, publisher, description,
                copyright, url, language, encodedList, color, flags, position, encrypted, defaults);
    }
}
