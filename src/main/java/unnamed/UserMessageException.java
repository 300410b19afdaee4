package unnamed;

/**
 * A failure whose message is meant for the user as it stands.
 */
public class UserMessageException extends fu3 {
    public UserMessageException(String message) {
        super(message);
    }
}
