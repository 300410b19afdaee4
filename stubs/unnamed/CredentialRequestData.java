// Stand-in for androidx.credentials.CreateCredentialRequest (renamed): the request's type and data.
package unnamed;

import android.os.Bundle;

public class CredentialRequestData {
    public final String type;
    public final Bundle data;

    public CredentialRequestData(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
