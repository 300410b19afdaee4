// Stand-in for androidx.credentials.provider.PendingIntentHandler under the names the passkey unlock screen calls.
package unnamed;

import android.content.Intent;

public abstract class CredentialIntents extends PendingIntentHandler {
    public static WearableApi parseRequest(Intent intent) {
        return parseBeginGetRequestIntent(intent);
    }

    public static void putResponse(Intent intent, CredentialResult result) {
        intent.putExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", buildGetCredentialResponse(result));
    }
}
