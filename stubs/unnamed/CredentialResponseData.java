// Stand-in for androidx.credentials.PublicKeyCredential (renamed): the authentication response bundle.
package unnamed;

import android.os.Bundle;

public class CredentialResponseData extends CreateResponseWrapper {
    public CredentialResponseData(Bundle data) {
        super(data);
    }
}
