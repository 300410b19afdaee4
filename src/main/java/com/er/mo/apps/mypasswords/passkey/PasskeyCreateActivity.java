/*
 * Serves a request to create a passkey. onCreate reads the create request from the intent and ends
 * with an error for blocked callers. If the app is already unlocked and the request's
 * authenticatorSelection.userVerification is exactly "discouraged", it calls createPasskey at once
 * with userPresent false. Otherwise it runs the UnlockingActivity flow, whose onUnlocked calls
 * createPasskey with userPresent true. createPasskey checks excludeCredentials against the relying
 * party's stored passkeys, generates a secp256r1 key pair, saves the entry and returns the
 * registration JSON, and any exception in it ends in finishWithError.
 */
package com.er.mo.apps.mypasswords.passkey;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.SessionMode;
import unnamed.AttestationData;
import unnamed.Base64Url;
import unnamed.ClientUtils;
import unnamed.CreateRequestBundles;
import unnamed.CreateResponse;
import unnamed.CredentialCreateError;
import unnamed.CredentialIntentCompat;
import unnamed.CredentialParam;
import unnamed.CredentialRequestData;
import unnamed.Dispatcher;
import unnamed.DomCreateError;
import unnamed.EcKeys;
import unnamed.GenericCreateError;
import unnamed.LayoutState;
import unnamed.MasterPasswordVerifier;
import unnamed.PasskeyEntry;
import unnamed.PasskeyStore;
import unnamed.PasskeyUtils;
import unnamed.ProviderCreateRequest;
import unnamed.PublicKeyCreateRequest;
import unnamed.RelyingParty;
import unnamed.SecureRecord;
import unnamed.StoredPasskey;
import unnamed.UnlockingActivity;
import unnamed.UserEntity;

public final class PasskeyCreateActivity extends UnlockingActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        activityName = PasskeyCreateActivity.class.getName();

        super.onCreate(bundle);
        // When the base onCreate has already finished the activity, nothing more is done.
        if (isFinishing())
            return;

        Intent intent = getIntent();
        ProviderCreateRequest request;
        // From API 34 the request comes through CredentialIntentCompat. Older versions rebuild it
        // from the raw request bundle, and any parse error leaves it null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            request = CredentialIntentCompat.retrieveCreateRequest(intent);
        } else {
            try {
                Bundle requestBundle = intent.getBundleExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST");
                if (requestBundle != null)
                    request = CreateRequestBundles.fromBundle(requestBundle);
                else
                    request = null;
            } catch (Exception e) {
                request = null;
            }
        }
        // A null request skips the caller check here; after unlock, createPasskey throws on it and
        // returns the generic error.
        if (request != null) {
            // A blocked caller gets the error result before the lock check or any parsing.
            if (PasskeyUtils.isCallerBlocked(this, request.callingAppInfo)) {
                finishWithError();
                return;
            }
        }

        App app = App.instance;
        if (app != null)
            app.lockIfIdle(this);

        // Skipping verification is considered only when a session is already unlocked; otherwise
        // the unlock flow below always runs.
        if ((app != null) && app.isUnlocked()) {
            // Stays null when the request is missing, is not a public-key request or its JSON
            // fails to parse, and null never skips the unlock.
            String requestUserVerification = null;
            if (request != null) {
                try {
                    CredentialRequestData requestData = request.callingRequest;
                    PublicKeyCreateRequest pkRequest;
                    if (requestData instanceof PublicKeyCreateRequest)
                        pkRequest = (PublicKeyCreateRequest) requestData;
                    else pkRequest = null;

                    // Required fields are read with get methods that throw when a key is missing.
                    // The catch below swallows that exception before userVerification is assigned,
                    // so the normal unlock follows.
                    if (pkRequest != null) {
                        // Parse challenge
                        JSONObject json = new JSONObject(pkRequest.requestJson);

                        String challengeB64 = json.getString("challenge");
                        Base64Url.decode(challengeB64);

                        // Parse RP
                        JSONObject rp = json.getJSONObject("rp");
                        String rpName = rp.getString("name");
                        String rpId = rp.getString("id");

                        // Parse User
                        JSONObject user = json.getJSONObject("user");
                        String userId = user.getString("id");
                        Base64Url.decode(userId);

                        String userName = user.getString("name");
                        String displayName = user.getString("displayName");

                        // Parse pubKeyCredParams
                        JSONArray pubKeyCredParams = json.getJSONArray("pubKeyCredParams");
                        ArrayList<CredentialParam> parameters = new ArrayList<>();
                        for (int i = 0; i < pubKeyCredParams.length(); i++) {
                            JSONObject obj = pubKeyCredParams.getJSONObject(i);
                            parameters.add(new CredentialParam(
                                    obj.getString("type"),
                                    obj.getLong("alg")
                            ));
                        }
                        CollectionsKt.toList(parameters);

                        long timeout = json.optLong("timeout", 0L);

                        String attestation = json.optString("attestation", "none");

                        JSONObject authenticatorSelection = json.optJSONObject("authenticatorSelection");
                        if (authenticatorSelection != null) {
                            // A missing or null userVerification counts as "preferred", so only an
                            // explicit "discouraged" reaches the shortcut below.
                            requestUserVerification = authenticatorSelection.optString("userVerification", "preferred");
                            if (requestUserVerification == null)
                                requestUserVerification = "preferred";

                        } else {
                            requestUserVerification = "preferred";
                        }
                    }

                } catch (Exception ignored) {
                }
            }

            // Skip the master password when the request discourages user verification.
            if ("discouraged".equals(requestUserVerification)) {
                // Reuses the open session; userPresent false records that no unlock happened in
                // this flow.
                createPasskey(app.currentSessionName(), false);
                return;
            }
        }

        // Without a master password there is nothing to unlock with
        MasterPasswordVerifier masterPasswordVerifier = new MasterPasswordVerifier(this);
        boolean needsPassword = masterPasswordVerifier.hasVerifier();
        // With no verifier the activity finishes without calling setResult, so the caller receives
        // the default RESULT_CANCELED with no error bundle.
        if (!needsPassword) {
            finish();
            return;
        }

        // The passkey is created later, in onUnlocked, once the unlock succeeds.
        startUnlock(false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The unlock state is checked again on every resume, including the first one after
        // onCreate.
        checkUnlock();
    }

    @Override
    public final SessionMode getAccessMode() {
        // Write access is requested because a successful create stores a new passkey entry.
        return SessionMode.WRITE;
    }

    @Override
    public final void onUnlocked(String session) {
        // userPresent is true here because the user has just passed the unlock.
        createPasskey(session, true);
    }

    /**
     * Builds and stores the new passkey, then answers the caller with the registration response;
     * every failure is routed to finishWithError by the outer catch.
     */
    public final void createPasskey(String session, boolean userPresent) {
        App app = App.instance;
        if (app != null) {
            // The session is set only when none is unlocked, so an open session is never replaced
            // by the one passed in.
            if (!app.isUnlocked())
                app.setSession(session);
        }

        try {
            Intent intent = getIntent();
            ProviderCreateRequest request;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                request = CredentialIntentCompat.retrieveCreateRequest(intent);
            } else {
                try {
                    Bundle requestBundle = intent.getBundleExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST");
                    if (requestBundle != null)
                        request = CreateRequestBundles.fromBundle(requestBundle);
                    else
                        request = null;
                } catch (Exception e) {
                    request = null;
                }
            }
            // The request is read again here because this method is also entered from onUnlocked,
            // long after onCreate.
            if (request == null) {
                throw new Exception("No request found");
            }

            CredentialRequestData requestData = request.callingRequest;
            PublicKeyCreateRequest pkRequest;
            if (requestData instanceof PublicKeyCreateRequest)
                pkRequest = (PublicKeyCreateRequest) requestData;
            else pkRequest = null;
            if (pkRequest == null)
                throw new Exception("Not a CreatePublicKeyCredentialRequest");

            // The user and relying party used for storage come from this parsed request, not from
            // the loose JSON parsing in onCreate.
            Dispatcher dispatcher = new Dispatcher(pkRequest.requestJson, (byte) 10);
            UserEntity user = (UserEntity) dispatcher.user;
            RelyingParty rp = (RelyingParty) dispatcher.relyingParty;

            // The pair's first element (a string) and second element (bytes) are both passed into
            // AttestationData below.
            LayoutState mappings = PasskeyUtils.buildClientData(request.callingAppInfo, pkRequest.clientDataHash, PasskeyUtils.getOrigin(this));

            // The same 32 random bytes go into AttestationData, the stored entry and the response
            // state, so all three refer to one value.
            byte[] challengeBytes = new byte[32];
            new SecureRandom().nextBytes(challengeBytes);

            JSONObject json = new JSONObject(pkRequest.requestJson);

            JSONArray excluded = json.optJSONArray("excludeCredentials");

            // Empty or missing ids are dropped: [{"id":""},{"id":"abc"}] yields the set {"abc"}.
            Collection<String> excludedIds;
            if (excluded == null)
                excludedIds = SetsKt.emptySet();
            else {
                excludedIds = new HashSet<>(excluded.length());
                for (int i = 0; i < excluded.length(); i++) {
                    JSONObject obj = excluded.getJSONObject(i);
                    String id = obj.optString("id", "");
                    if (id.length() <= 0)
                        id = null;
                    if (id != null)
                        excludedIds.add(id);
                }
            }

            if (!excludedIds.isEmpty()) {
                // Stored passkeys are read only when there is something to exclude, and a relying
                // party with none skips the comparison.
                ArrayList<StoredPasskey> entries = PasskeyStore.findByRpId(this, rp.id);
                if (!entries.isEmpty()) {
                    boolean alreadyExists = false;

                    for (StoredPasskey pair : entries) {
                        PasskeyEntry pkEntry = (PasskeyEntry) pair.passkey;

                        for (String id : excludedIds) {
                            String entryId = pkEntry.credentialId;

                            try {
                                // Both ids are re-encoded through Base64Url so that ids differing
                                // only in encoding form compare equal; a string that does not
                                // decode is compared as it stands.
                                id = Base64Url.encode(Base64Url.decode(id));
                            } catch (IllegalArgumentException ignored) {
                            }
                            try {
                                entryId = Base64Url.encode(Base64Url.decode(entryId));
                            } catch (IllegalArgumentException ignored) {
                            }

                            // The first match ends both loops.
                            if (id.equals(entryId)) {
                                alreadyExists = true;
                                break;
                            }
                        }
                        if (alreadyExists)
                            break;
                    }
                    // An excluded credential already stored ends the request with an invalid-state
                    // DOM error, and no key is generated or saved.
                    if (alreadyExists) {
                        Intent reply = new Intent();

                        DomCreateError error = new DomCreateError(
                                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" +
                                        "androidx.credentials.TYPE_INVALID_STATE_ERROR");

                        // From API 34 the error goes through CredentialIntentCompat; older
                        // versions store its type, and its message only when non-null, in a bundle
                        // under the framework extra.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            CredentialIntentCompat.setCreateException(reply, error);
                        } else {
                            Bundle errorBundle = new Bundle();
                            errorBundle.putString("androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_TYPE",
                                    error.fullType);
                            CharSequence errorMessage = error.errorMessage;
                            if (errorMessage != null) {
                                errorBundle.putCharSequence("androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_MESSAGE",
                                        errorMessage);
                            }
                            reply.putExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", errorBundle);
                        }

                        // This error is returned with RESULT_OK, whereas finishWithError uses
                        // RESULT_CANCELED.
                        setResult(RESULT_OK, reply);
                        finish();
                        return;
                    }
                }
            }

            // The key pair is generated with the standard KeyPairGenerator, and its private key is
            // later stored as Base64 of its encoded form.
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("EC");
            keyGen.initialize(new ECGenParameterSpec("secp256r1"));

            KeyPair keyPair = keyGen.generateKeyPair();
            // The EC public key is encoded first and then turned into COSE form; the same bytes
            // are both attested and stored.
            byte[] publicKeyBytes = PasskeyUtils.toCoseKey(EcKeys.encodePublicKey((ECPublicKey) keyPair.getPublic()));

            AttestationData data = new AttestationData(
                    dispatcher,
                    challengeBytes,
                    publicKeyBytes,
                    (String) mappings.first,
                    userPresent,
                    request.callingAppInfo.packageName,
                    (byte[]) mappings.second,
                    keyPair.getPublic().getEncoded());

            // Use base64 url-safe encoding without padding or line wraps
            final int FLAGS = 11;

            PasskeyEntry passkeyEntry = new PasskeyEntry(1,
                    Base64.encodeToString(challengeBytes, FLAGS),
                    rp.id,
                    rp.name,
                    Base64.encodeToString(user.id, FLAGS),
                    user.name,
                    user.displayName,
                    Base64.encodeToString(keyPair.getPrivate().getEncoded(), FLAGS),
                    Base64.encodeToString(publicKeyBytes, FLAGS),
                    -7,
                    0L,
                    System.currentTimeMillis()
            );

            ArrayList<StoredPasskey>
                    entries = PasskeyStore.findByRpId(this, rp.id);
            StoredPasskey
                    existing = null;
            // Looks for a stored passkey of this relying party with the same user handle, encoded
            // with the same flags as the new entry.
            for (StoredPasskey pair : entries) {
                PasskeyEntry pk2 = (PasskeyEntry) pair.passkey;
                if (pk2.userHandle.equals(Base64.encodeToString(user.id, FLAGS))) {
                    existing = pair;
                    break;
                }
            }
            // The existing entry's record is passed when one matched, and null otherwise.
            PasskeyStore.save(this, passkeyEntry, existing != null ? (SecureRecord) existing.record : null);

            // The toast is shown once save has returned without throwing.
            ClientUtils.showToast(this, R.string.passkey_registred);

            // The response JSON is built from the same random bytes and attestation data used
            // above.
            LayoutState layoutState = new LayoutState(challengeBytes, data, false);

            String registrationResponseJson = layoutState.toJson();

            Bundle responseData = new Bundle();
            responseData.putString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON", registrationResponseJson);
            CreateResponse createResponse = new CreateResponse(responseData);

            // Empty or unparsable JSON falls through to the IllegalArgumentException, which the
            // outer catch turns into the generic error.
            if (registrationResponseJson.length() != 0) {
                boolean reject = false;
                try {
                    new JSONObject(registrationResponseJson);
                } catch (Exception e) {
                    reject = true;
                }
                if (!reject) {
                    Intent reply = new Intent();

                    // From API 34 the response goes through CredentialIntentCompat. Older versions
                    // wrap the response type and the data bundle in a framework extra.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        CredentialIntentCompat.setCreateResponse( reply, createResponse );
                    } else {
                        Bundle responseBundle = new Bundle();
                        responseBundle.putString("androidx.credentials.provider.extra.CREATE_CREDENTIAL_RESPONSE_TYPE",
                                "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL");
                        responseBundle.putBundle("androidx.credentials.provider.extra.CREATE_CREDENTIAL_REQUEST_DATA", responseData);
                        reply.putExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", responseBundle);
                    }

                    setResult(RESULT_OK, reply);
                    finish();
                    return;
                }
            }
            throw new IllegalArgumentException("registrationResponseJson must not be empty, and must be a valid JSON");

        } catch (Exception e) {
             // Missing requests, key generation or store failures and invalid JSON all end here
             // with the same generic error.
             finishWithError();
        }
    }

    /**
     * Replies with an unknown-type create exception and the message "Provider error", whatever
     * caused the failure.
     */
    public final void finishWithError() {
        Intent intent = new Intent();

        CredentialCreateError credentialException = new GenericCreateError(
                "android.credentials.CreateCredentialException.TYPE_UNKNOWN",
                "Provider error");

        // The API 34 and older reply formats match those used for the invalid-state error above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            CredentialIntentCompat.setCreateException( intent, credentialException );
        } else {
            Bundle errorBundle = new Bundle();
            errorBundle.putString("androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_TYPE", credentialException.type);
            CharSequence errorMessage = credentialException.errorMessage;
            if (errorMessage != null) {
                errorBundle.putCharSequence("androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_MESSAGE",
                        errorMessage);
            }
            intent.putExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", errorBundle);
        }

        // Unlike the invalid-state reply, this one uses RESULT_CANCELED.
        setResult(RESULT_CANCELED, intent);
        finish();
    }
}
