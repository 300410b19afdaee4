package unnamed;

public interface Resolver {
    /** Resolves a ready request (DispatchTask2 kind 10); nothing is pending here, so the request stands for itself. */
    static Object resolve(Object request) {
        return request;
    }

    /**
     * The implementer must be a WorkDatabaseHolder or the cast throws. A null name throws before
     * any query runs.
     */
    default Entity lookup(LookupKey key) {
        String packageName = key.name;
        int className = key.index;
        WorkDatabaseHolder holder = (WorkDatabaseHolder) this;
        packageName.getClass();
        LookupQuery lookupQuery = new LookupQuery((byte) 0, className, packageName);
        return (Entity) RoomRunner.performQuery(holder.database, true, false, lookupQuery);
    }
}
