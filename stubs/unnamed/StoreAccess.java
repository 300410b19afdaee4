// Stand-in for SnapshotStateList's state-record access (renamed): the list's contents at the time of the call, as a snapshot.
package unnamed;

import java.util.ArrayList;

final class StoreAccess {
    final CacheState cacheState;

    private StoreAccess(CacheState cacheState) {
        this.cacheState = cacheState;
    }

    static StoreAccess from(CacheStore store) {
        return new StoreAccess(new CacheState(store));
    }
}

/** The snapshot a SnapshotStateList record holds. */
final class CacheState extends ArrayList<Object> {
    CacheState(java.util.Collection<Object> items) {
        super(items);
    }
}
