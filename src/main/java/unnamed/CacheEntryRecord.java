package unnamed;

import android.database.Cursor;

/**
 * One row of roawuenrcbzprinwuebr as the Models.sq queries select it. Columns 8 to 11 are read
 * into author, publisher, description and copyright; VaultRepository hands them to SecureRecord
 * in the order that undoes the INSERT's column order.
 */
public final class CacheEntryRecord {
    public final long rowId;
    public final long parentId;
    public final long formatVersion;
    public final long cryptoVersion;
    public final long timestamp;
    public final long offset;
    public final String title;
    public final String subtitle;
    public final String author;
    public final String publisher;
    public final String description;
    public final String copyright;
    public final String url;
    public final String language;
    public final String encodedList;
    public final long color;
    public final long flags;
    public final long position;

    public CacheEntryRecord(Cursor cursor) {
        this.rowId = cursor.getLong(0);
        this.parentId = cursor.getLong(1);
        this.formatVersion = cursor.getLong(2);
        this.cryptoVersion = cursor.getLong(3);
        this.timestamp = cursor.getLong(4);
        this.offset = cursor.getLong(5);
        this.title = cursor.getString(6);
        this.subtitle = cursor.getString(7);
        this.author = cursor.getString(8);
        this.publisher = cursor.getString(9);
        this.description = cursor.getString(10);
        this.copyright = cursor.getString(11);
        this.url = cursor.getString(12);
        this.language = cursor.getString(13);
        this.encodedList = cursor.getString(14);
        this.color = cursor.getLong(15);
        this.flags = cursor.getLong(16);
        this.position = cursor.getLong(17);
    }
}
