package unnamed;

import android.database.Cursor;

/**
 * Reads the first column of a cursor row by row for a generated sequence, like ColumnNames.
 */
public final class TableNames implements Callback {
    public final Cursor cursor;
    public final byte kind;

    public TableNames(Cursor cursor, byte kind) {
        this.cursor = cursor;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return cursor.moveToNext() ? cursor.getString(0) : null;
    }
}
