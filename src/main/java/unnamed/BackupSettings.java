package unnamed;

/**
 * Set when the database was replaced (a restore) so that the list reloads on its next resume.
 */
public final class BackupSettings {
    public static boolean pending;

    private BackupSettings() {
    }
}
