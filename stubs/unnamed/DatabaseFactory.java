// Stand-in for Room's RoomDatabase (renamed): the type WorkManager's database is held under; it carries nothing here.
package unnamed;

public interface DatabaseFactory {
    default Object createOpenHelper(Config config) {
        return null;
    }
}
