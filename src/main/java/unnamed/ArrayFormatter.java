package unnamed;

import android.database.Cursor;

/**
 * Row mapper of the generated queries. Kind 28 reads the single long column of a row, such as the
 * row id returned after an insert.
 */
public final class ArrayFormatter implements Action2 {
    public static final ArrayFormatter INSTANCE = new ArrayFormatter((byte) 28);

    public final byte kind;

    public ArrayFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Long.valueOf(((Cursor) value).getLong(0));
    }
}
