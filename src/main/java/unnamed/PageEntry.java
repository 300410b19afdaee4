package unnamed;

import android.database.Cursor;

/**
 * One row of dmlzwlvckisehnbtrehe (fields): id, owning entry, field type, name and value.
 */
public final class PageEntry {
    public final long id;
    public final long entryId;
    public final long kind;
    public final String name;
    public final String value;

    public PageEntry(Cursor cursor) {
        this.id = cursor.getLong(0);
        this.entryId = cursor.getLong(1);
        this.kind = cursor.getLong(2);
        this.name = cursor.getString(3);
        this.value = cursor.getString(4);
    }
}
