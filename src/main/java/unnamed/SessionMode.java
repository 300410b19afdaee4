package unnamed;

/**
 * What an unlock is for: nothing yet, reading the vault, or writing to it.
 */
public enum SessionMode {
    NONE, READ, WRITE
}
