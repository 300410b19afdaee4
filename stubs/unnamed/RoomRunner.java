// Stand-in for Room's DBUtil.performBlocking (renamed): runs a query block against a database; WorkManager's database is a shell here, so there is no result.
package unnamed;

public final class RoomRunner {
    private RoomRunner() {
    }

    public static Object performQuery(Object database, boolean readOnly, boolean inTransaction, Object block) {
        return null;
    }

    public static Object execute(Object database, boolean readOnly, boolean inTransaction, Object block) {
        return performQuery(database, readOnly, inTransaction, block);
    }

    public static Object run(Object database, boolean readOnly, boolean inTransaction, Object block) {
        return performQuery(database, readOnly, inTransaction, block);
    }
}
