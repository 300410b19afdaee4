/*
 * Reads the row id produced by the connection's most recent insert. executeScalar runs a fixed
 * parameterless query, requires at least one row and turns the first row into a value through the
 * mapper. execute is the same call under another name.
 */
package unnamed;

import android.database.Cursor;

/**
 * The id of the row the last insert on this connection made, read through the mapper.
 */
public class RawQuery {
    public final int id;
    public final Database database;
    public final String fileName;
    public final Action2 mapper;

    public RawQuery(int id, Database database, String fileName, Action2 mapper) {
        this.id = id;
        this.database = database;
        this.fileName = fileName;
        this.mapper = mapper;
    }

    public final Object executeScalar() {
        Cursor cursor = database.query("SELECT last_insert_rowid()", null);
        try {
            // An empty cursor throws, and the message carries the same fileName:id label
            // Query.toString builds.
            if (!cursor.moveToNext()) {
                throw new IllegalStateException("No row for " + fileName + ":" + id);
            }
            return mapper.invoke(cursor);
        } finally {
            cursor.close();
        }
    }

    public final Object execute() {
        return executeScalar();
    }
}
