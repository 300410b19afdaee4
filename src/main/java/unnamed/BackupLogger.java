package unnamed;

/**
 * The auto-backup worker's companion object under the name the database settings read.
 */
public class BackupLogger extends WorkerCompanion {
}
