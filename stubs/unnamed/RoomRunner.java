// Stand-in for Room's DBUtil.performBlocking (renamed): runs a query block against a database; WorkManager's database is a shell here, so there is no result.
package unnamed;

public final class RoomRunner {
    private RoomRunner() {
    }

    public static int beginHeader(int id, android.os.Parcel dest) {
        return dest.dataPosition();
    }

    public static void writeHeader(android.os.Parcel dest, int id, int size) {
    }

    public static void writeList(android.os.Parcel dest, int id, java.util.List list) {
        dest.writeList(list);
    }

    public static void finishHeader(int start, android.os.Parcel dest) {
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
