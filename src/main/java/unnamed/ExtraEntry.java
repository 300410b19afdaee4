package unnamed;

import android.database.Cursor;

/**
 * One row of pqwertfgrteywpqowiui (password history): entryId is the row's _id, name the owning
 * entry, size the time and data the old password.
 */
public final class ExtraEntry {
    public final long entryId;
    public final long name;
    public final long size;
    public final String data;

    public ExtraEntry(Cursor cursor) {
        this.entryId = cursor.getLong(0);
        this.name = cursor.getLong(1);
        this.size = cursor.getLong(2);
        this.data = cursor.getString(3);
    }
}
