package unnamed;

/**
 * A failure of the store; StorageWrappedException carries a checked cause.
 */
public class StorageException extends RuntimeException {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}

final class StorageWrappedException extends StorageException {
    StorageWrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
