/*
 * Holds a generated work database together with a helper factory created with flag 2, and exposes
 * both through public fields.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDatabaseHolder implements Resolver {

    public final DatabaseFactory database;
    public final HelperFactory helper;

    public WorkDatabaseHolder(WorkDatabase_Impl workDatabase) {
        workDatabase.getClass();
        this.database = workDatabase;
        this.helper = new HelperFactory((byte) 2);
    }
}
