package unnamed;

import android.database.Cursor;

/**
 * Labels.sq companion: kind 27 maps a label row in the column order of the Labels.sq query.
 */
public final class LabelsQueryFunction implements Action2 {
    public final byte kind;

    public LabelsQueryFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 27) {
            Cursor cursor = (Cursor) value;
            return new RowData(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getLong(3), cursor.getString(4), cursor.getString(5));
        }
        return Unit.INSTANCE;
    }
}
