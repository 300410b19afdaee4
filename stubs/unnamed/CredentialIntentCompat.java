// Stand-in for androidx.credentials.provider.PendingIntentHandler under the names the passkey creation screen calls.
package unnamed;

import android.content.Intent;

public abstract class CredentialIntentCompat extends PendingIntentHandler {
    public static ProviderCreateRequest retrieveCreateRequest(Intent intent) {
        return getCreateCredentialRequest(intent);
    }

    public static void setCreateException(Intent intent, CredentialCreateError error) {
        putCreateCredentialException(intent, error);
    }

    public static void setCreateResponse(Intent intent, CreateResponse response) {
        putCreateCredentialResponse(intent, response);
    }
}
