package unnamed;

/**
 * Thrown when a label to insert has the same normalized name as a stored label or as an earlier
 * label of the same batch.
 */
public final class DuplicateLabelException extends RuntimeException {
    public DuplicateLabelException() {
        super("Duplicate label");
    }
}
