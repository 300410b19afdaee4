package unnamed;

import android.database.Cursor;

/**
 * Reads the first column of a cursor row by row for a generated sequence: ColumnNames on column 0.
 */
public final class TableNames extends ColumnNames {
    public TableNames(Cursor cursor, byte kind) {
        super(cursor, 0, kind);
    }
}
