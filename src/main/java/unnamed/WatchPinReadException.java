package unnamed;

/** The stored watch PIN can't be read with the current key. */
public class WatchPinReadException extends RuntimeException {
    public WatchPinReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
