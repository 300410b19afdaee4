package unnamed;

/**
 * A checked failure inside the vault store, carried out as an unchecked one.
 */
public class VaultException extends StorageException {
    public VaultException(String message, Throwable cause) {
        super(message, cause);
    }
}
