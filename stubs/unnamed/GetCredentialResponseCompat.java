// Stand-in for androidx.credentials.GetCredentialResponse (renamed): the credential it carries.
package unnamed;

public class GetCredentialResponseCompat extends GetResultWrapper {
    public GetCredentialResponseCompat(Object credential, byte kind) {
        super(credential);
    }
}
