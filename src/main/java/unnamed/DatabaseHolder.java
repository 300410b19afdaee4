/*
 * Holds one WorkDatabase reference given at construction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class DatabaseHolder {
    public final WorkDatabase database;

    public DatabaseHolder(WorkDatabase workDatabase) {
        this.database = workDatabase;
    }
}
