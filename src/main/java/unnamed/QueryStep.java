package unnamed;

import android.database.Cursor;

/**
 * What a query does with its cursor. Kind 4 reads one row or none: no row gives null, a second row
 * is an error.
 */
public final class QueryStep implements Action2 {
    public final Query query;
    public final byte kind;
    public Object result;

    public QueryStep(Query query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Cursor cursor = (Cursor) value;
        if (!cursor.moveToNext()) {
            return null;
        }
        Object row = query.mapper.invoke(cursor);
        if (cursor.moveToNext()) {
            throw new IllegalStateException("ResultSet returned more than 1 row for " + query);
        }
        return row;
    }
}
