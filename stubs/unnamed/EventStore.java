// Stand-in for datatransport's SQLiteEventStore (renamed): its database and critical sections; no job stores events here.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class EventStore {
    public SQLiteDatabase getDatabase() {
        throw new IllegalStateException("no event store");
    }

    public Object runCriticalSection(Object step) {
        return null;
    }
}
