package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * An open SQLiteDatabase as the open helper hands it to Migration while the database is being
 * configured, created or upgraded.
 */
public final class DatabaseConnection {
    public final SQLiteDatabase db;

    public DatabaseConnection(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Runs the statement's SQL with its arguments and returns the open cursor; the caller closes it.
     */
    public final Cursor query(SqlStatement statement) {
        return db.rawQuery(statement.sql(), statement.args());
    }
}
