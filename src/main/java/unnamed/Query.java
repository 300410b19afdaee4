package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * One SELECT of a .sq file: the mapper turns each cursor row into a row object, and the binder,
 * when set, fills the statement's parameters.
 */
public class Query {
    public final int id;
    public final String[] tables;
    public final Database database;
    public final String fileName;
    public final String sql;
    public final Action2 mapper;
    public Action2 binder;

    public Query(int id, String[] tables, Database database, String fileName, String sql, Action2 mapper) {
        this.id = id;
        this.tables = tables;
        this.database = database;
        this.fileName = fileName;
        this.sql = sql;
        this.mapper = mapper;
    }

    /**
     * All rows, mapped, in the order the query returns them.
     */
    public final List fetchAll() {
        Cursor cursor = database.query(sql, binder);
        try {
            ArrayList rows = new ArrayList();
            while (cursor.moveToNext()) {
                rows.add(mapper.invoke(cursor));
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    public final List list() {
        return fetchAll();
    }

    /**
     * Hands the open cursor to step and keeps its answer in step.result.
     */
    public final QueryStep execute(QueryStep step) {
        Cursor cursor = database.query(sql, binder);
        try {
            step.result = step.invoke(cursor);
            return step;
        } finally {
            cursor.close();
        }
    }

    @Override
    public String toString() {
        return fileName + ":" + id;
    }
}
