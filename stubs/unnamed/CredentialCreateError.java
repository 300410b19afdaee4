// Stand-in for androidx.credentials.exceptions.CreateCredentialException (renamed): a type and a message.
package unnamed;

public class CredentialCreateError extends CreateException {
    public final String type;
    public final CharSequence errorMessage;

    public CredentialCreateError(String type, CharSequence errorMessage) {
        super(type, errorMessage);
        this.type = type;
        this.errorMessage = errorMessage;
    }
}
