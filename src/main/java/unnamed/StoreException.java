package unnamed;

/**
 * A value could not be stored.
 */
public class StoreException extends RuntimeException {
    public StoreException(String message, int code) {
        super(message);
    }

    public StoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
