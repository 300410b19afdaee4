// Stand-in for Room's RoomDatabase (renamed): the type WorkManager's database is held under; it carries nothing here.
package unnamed;

public interface DatabaseFactory {
}
