package unnamed;

/**
 * The auto-backup worker's companion object.
 */
public final class lb3 extends WorkerCompanion {
}
