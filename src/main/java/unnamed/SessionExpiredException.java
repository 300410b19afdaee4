package unnamed;

/**
 * Thrown when the master password is no longer available because the session has expired.
 */
public final class SessionExpiredException extends RuntimeException {

    /**
     * The message is fixed and no cause is attached.
     */
    public SessionExpiredException() {
        super("Master password is no longer available; session has expired.");
    }

}
