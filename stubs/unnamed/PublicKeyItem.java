// Stand-in for androidx.credentials.provider.BeginGetPublicKeyCredentialOption (renamed): the option's request JSON and client data hash.
package unnamed;

import android.os.Bundle;

public class PublicKeyItem extends CredentialBase {
    public final String requestJson;
    public final byte[] clientDataHash;

    public PublicKeyItem(String id, String type, Bundle data) {
        super(id, type, data);
        this.requestJson = data.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON");
        this.clientDataHash = data.getByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH");
    }
}
