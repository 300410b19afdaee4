package unnamed;

/**
 * The auto-backup worker's companion object under the name the list screen uses (lb3 extends it).
 */
public class WorkerCompanion {
}
