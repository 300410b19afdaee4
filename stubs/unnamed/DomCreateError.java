// Stand-in for androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException (renamed): the full DOM error type.
package unnamed;

public class DomCreateError extends CredentialCreateError {
    public final String fullType;

    public DomCreateError(String fullType) {
        super(fullType, null);
        this.fullType = fullType;
    }
}
