package unnamed;

/**
 * An error whose userMessage is shown to the user as it stands. The auto backup catches it to turn
 * itself off and report the message.
 */
public class UserMessageException extends RuntimeException {
    public final String userMessage;

    public UserMessageException(String message) {
        super(message);
        userMessage = message;
    }
}
