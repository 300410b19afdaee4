package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

/**
 * Leaves a corrupt file where it is: the restore check opens files it does not own, and its
 * failure is reported by the check itself.
 */
public final class DbErrorHandler implements DatabaseErrorHandler {
    @Override
    public final void onCorruption(SQLiteDatabase db) {
    }
}
