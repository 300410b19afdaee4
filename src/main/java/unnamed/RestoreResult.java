package unnamed;

/**
 * How a restore of purchases ended: something owned was found, nothing owned, or the store failed.
 */
public enum RestoreResult {
    SUCCESS,
    NOT_FOUND,
    ERROR
}
