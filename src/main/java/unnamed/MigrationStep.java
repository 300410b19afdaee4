package unnamed;

/**
 * A schema step to run after an upgrade. The store passes none: DatabaseMigration stops at the
 * first one it is given.
 */
public final class MigrationStep {
    public final long version;

    public MigrationStep(long version) {
        this.version = version;
    }
}
