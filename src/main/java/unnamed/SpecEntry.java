package unnamed;

import android.database.Cursor;

/**
 * One row of oyuinvmdodnvutbwbnmc (images): id is the row's _id, name the owning entry.
 */
public final class SpecEntry {
    public final long id;
    public final long name;
    public final byte[] data;

    public SpecEntry(Cursor cursor) {
        this.id = cursor.getLong(0);
        this.name = cursor.getLong(1);
        this.data = cursor.getBlob(2);
    }
}
