// Stand-in for the query layer's logger object (renamed): read and discarded after a migration.
package unnamed;

public final class SqlLog {
    public static final SqlLog INSTANCE = new SqlLog();

    private SqlLog() {
    }
}
