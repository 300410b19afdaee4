package unnamed;

/**
 * A failure of the store (StoreException under the name the label screen uses; the store's
 * VaultException is one); StorageWrappedException carries a checked cause.
 */
public class StorageException extends StoreException {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}

final class StorageWrappedException extends StorageException {
    StorageWrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
