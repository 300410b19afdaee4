package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * The statement a binder fills. Indices start at 0, as the binders count them; SQLite counts from
 * 1. A null string or array binds NULL.
 */
public final class BoundStatement {
    public final SQLiteProgram program;

    public BoundStatement(SQLiteProgram program) {
        this.program = program;
    }

    public final void bindLong(int index, long value) {
        program.bindLong(index + 1, value);
    }

    public final void bindString(int index, String value) {
        if (value == null) {
            program.bindNull(index + 1);
        } else {
            program.bindString(index + 1, value);
        }
    }

    public final void bindBytes(int index, byte[] value) {
        if (value == null) {
            program.bindNull(index + 1);
        } else {
            program.bindBlob(index + 1, value);
        }
    }
}
