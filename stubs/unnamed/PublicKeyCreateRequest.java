// Stand-in for androidx.credentials.CreatePublicKeyCredentialRequest (renamed): the registration JSON and client data hash.
package unnamed;

import android.os.Bundle;

public class PublicKeyCreateRequest extends ParsedRequest {
    public final String requestJson;
    public final byte[] clientDataHash;

    public PublicKeyCreateRequest(Bundle data) {
        super("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", data);
        // Request JSON goes unchecked here; the library rejects empty or invalid JSON.
        this.requestJson = data.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON");
        this.clientDataHash = data.getByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH");
    }
}
