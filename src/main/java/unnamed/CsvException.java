package unnamed;

/**
 * A failure while writing CSV text.
 */
public final class CsvException extends RuntimeException {
    public CsvException(Throwable cause) {
        super(cause);
    }
}
