package unnamed;

import android.database.Cursor;

/**
 * Reads one column of a cursor row by row for a generated sequence: each call moves to the next
 * row and returns its value, or null after the last row, which ends the sequence.
 */
public class ColumnNames implements Callback {
    public final Cursor cursor;
    public final int column;
    public final byte kind;

    public ColumnNames(Cursor cursor, int column, byte kind) {
        this.cursor = cursor;
        this.column = column;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return cursor.moveToNext() ? cursor.getString(column) : null;
    }
}
