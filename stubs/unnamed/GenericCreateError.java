// Stand-in for androidx.credentials.exceptions.CreateCredentialCustomException (renamed).
package unnamed;

public class GenericCreateError extends CredentialCreateError {
    public GenericCreateError(String type, CharSequence errorMessage) {
        super(type, errorMessage);
    }
}
