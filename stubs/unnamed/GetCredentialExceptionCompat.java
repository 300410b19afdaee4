// Stand-in for androidx.credentials.exceptions.GetCredentialUnknownException (renamed).
package unnamed;

public class GetCredentialExceptionCompat extends GetErrorException {
    public GetCredentialExceptionCompat(String message) {
        super(message);
    }
}
