package unnamed;

/** The auto-backup worker's companion under the name the master-password change reads. */
public class AutoBackupScheduler extends WorkerCompanion {
}
