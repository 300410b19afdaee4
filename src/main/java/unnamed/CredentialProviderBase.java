/*
 * Answers the system's credential-provider callbacks. A create request of the passkey type gets
 * one save entry whose pending intent opens PasskeyCreateActivity; any other type gets a response
 * with no entries. A get request first lets the app lock itself if idle. While locked, the
 * response holds only an unlock action. While unlocked, each public-key option yields one entry
 * per passkey that VaultReader lists, each opening PasskeyGetActivity with that credential's id.
 * The subclass builds every intent, and a clear request is answered at once without doing
 * anything.
 */
package unnamed;

import android.app.PendingIntent;
import android.credentials.ClearCredentialStateException;
import android.credentials.CreateCredentialException;
import android.credentials.GetCredentialException;
import android.graphics.drawable.Icon;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.ClearCredentialStateRequest;
import android.service.credentials.CredentialProviderService;
import android.util.Log;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.passkey.PasskeyCreateActivity;
import com.er.mo.apps.mypasswords.passkey.PasskeyGetActivity;
import com.er.mo.apps.mypasswords.passkey.PasskeyUnlockActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The credential provider: offers to save a passkey (PasskeyCreateActivity), and for a sign-in
 * lists the stored passkeys of the relying party (PasskeyGetActivity), or while locked an unlock
 * action (PasskeyUnlockActivity). The subclass makes the intents.
 */
public abstract class CredentialProviderBase extends CredentialProviderService {
    /**
     * Called with the activity to open, an action string and a credential id; the id is null for
     * create and unlock, and the stored credential's id for a get entry.
     */
    public abstract PendingIntent createPendingIntent(Class activityClass, String action, String credentialId);

    @Override
    public void onBeginCreateCredential(BeginCreateCredentialRequest request, CancellationSignal cancellationSignal,
                                        OutcomeReceiver<BeginCreateCredentialResponse, CreateCredentialException> callback) {
        ArrayList entries = new ArrayList();
        // Only this type string adds the save entry; for any other request type the list stays
        // empty but a response is still sent.
        if ("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL".equals(request.getType())) {
            entries.add(new CreateEntryData(getString(R.string.app_name), createPendingIntent(PasskeyCreateActivity.class, "ACTION_CREATE", null)));
        }
        // The callback is answered on every path, including with an empty entry list.
        callback.onResult(PendingIntentHandler.createCredentialResponse(new CreateResponseData(entries)));
    }

    @Override
    public void onBeginGetCredential(BeginGetCredentialRequest request, CancellationSignal cancellationSignal,
                                     OutcomeReceiver<BeginGetCredentialResponse, GetCredentialException> callback) {
        WearableApi parsed = PendingIntentHandler.convertBeginGetRequest(request);
        App app = App.instance;
        // Runs before isUnlocked so that the check sees whatever state lockIfIdle leaves behind.
        app.lockIfIdle(this);
        ArrayList entries = new ArrayList();
        ArrayList actions = new ArrayList();
        if (!app.isUnlocked()) {
            actions.add(new AuthAction(getString(R.string.app_name), createPendingIntent(PasskeyUnlockActivity.class, "ACTION_UNLOCK", null)));
        } else {
            // Options that are not PublicKeyItem are skipped; only passkey options produce
            // entries.
            for (Object option : (ArrayList) parsed.second) {
                if (!(option instanceof PublicKeyItem)) {
                    continue;
                }
                // Each option has its own try block, so an option whose request fails only logs a
                // warning and the remaining options are still answered.
                try {
                    Dispatcher passkeyRequest = new Dispatcher(((PublicKeyItem) option).requestJson, (byte) 11);
                    for (VaultItem item : VaultReader.listPasskeys(this, passkeyRequest)) {
                        Credential credential = (Credential) item.third;
                        // Each entry carries the user and display names, the credential type
                        // label, an intent bound to this credential id, the launcher icon and the
                        // option it answers.
                        entries.add(new CredentialEntry(credential.userName, credential.displayName,
                                getString(R.string.androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL),
                                createPendingIntent(PasskeyGetActivity.class, "ACTION_GET", credential.credentialId),
                                Icon.createWithResource(this, R.mipmap.ic_launcher), (PublicKeyItem) option));
                    }
                } catch (Exception e) {
                    Log.w("CredentialProviderBase", "A passkey request can't be answered", e);
                }
            }
        }
        // The middle list is always empty. entries is empty while locked, and actions is empty
        // while unlocked.
        callback.onResult(PendingIntentHandler.buildGetCredentialResponse(new GetResponseData(entries, Collections.emptyList(), actions)));
    }

    @Override
    public void onClearCredentialState(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
                                       OutcomeReceiver<Void, ClearCredentialStateException> callback) {
        // Reports success with a null result; no stored state is touched.
        callback.onResult(null);
    }
}
