package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

/**
 * The driver the DAOs run their statements through. It works either on the store's open helper,
 * whose writable database is opened on first use, or on a connection handed to a migration. The
 * id of a statement names it for change notices; statements are compiled afresh on every call.
 */
public final class Database {
    public final SQLiteOpenHelper helper;
    public final DatabaseConnection connection;

    public Database(SQLiteOpenHelper helper) {
        this.helper = helper;
        this.connection = null;
    }

    public Database(DatabaseConnection connection) {
        this.helper = null;
        this.connection = connection;
    }

    public final SQLiteDatabase db() {
        return helper != null ? helper.getWritableDatabase() : connection.db;
    }

    /**
     * Runs one write statement; the binder, when given, is invoked with a BoundStatement first.
     */
    public final void execute(Integer id, String sql, Action2 binder) {
        SQLiteStatement statement = db().compileStatement(sql);
        try {
            if (binder != null) {
                binder.invoke(new BoundStatement(statement));
            }
            statement.execute();
        } finally {
            statement.close();
        }
    }

    public final void execSQL(Integer id, String sql, Action2 binder) {
        execute(id, sql, binder);
    }

    /**
     * Opens a cursor over the query's rows, with the binder's values bound to its parameters.
     */
    public final Cursor query(String sql, final Action2 binder) {
        return db().rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, android.database.sqlite.SQLiteCursorDriver driver, String table, android.database.sqlite.SQLiteQuery query) {
                if (binder != null) {
                    binder.invoke(new BoundStatement(query));
                }
                return new SQLiteCursor(driver, table, query);
            }
        }, sql, null, null);
    }

    /**
     * Runs body inside one transaction and returns its result. A throw rolls everything back; a
     * nested call joins the outer transaction.
     */
    public final Object runTransaction(Action2 body) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            Object result = body.invoke(this);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
