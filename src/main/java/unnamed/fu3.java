package unnamed;

/**
 * An error whose message U is shown to the user as it stands. The auto backup catches it to turn
 * itself off and report the message.
 */
public class fu3 extends RuntimeException {
    public final String U;

    public fu3(String message) {
        super(message);
        U = message;
    }
}
