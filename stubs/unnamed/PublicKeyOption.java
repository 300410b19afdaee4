// Stand-in for androidx.credentials.GetPublicKeyCredentialOption (renamed): the request JSON and client data hash.
package unnamed;

import android.os.Bundle;

public class PublicKeyOption extends CredentialOption {
    public final String requestJson;
    public final byte[] clientDataHash;

    public PublicKeyOption(Bundle data) {
        this.requestJson = data.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON");
        this.clientDataHash = data.getByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH");
    }
}
