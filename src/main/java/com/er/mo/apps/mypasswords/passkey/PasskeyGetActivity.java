/*
 * Answers a credential-manager request for a passkey assertion by signing it with a passkey stored
 * in the vault. onCreate reads the request from the intent, rejects an unprivileged caller, and
 * then either completes at once or starts the unlock flow, whose onUnlocked callback completes
 * with user verification set. It completes at once only when the app is already unlocked and
 * either an earlier unlock was recorded for this exact request or the request carries
 * "discouraged". completeGetRequest parses the request again, loads the passkey named by the
 * "credentialId" extra, signs with its EC private key and returns a JSON response. Any exception
 * there ends in returnProviderError, which cancels with a generic error.
 */
package com.er.mo.apps.mypasswords.passkey;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import com.er.mo.apps.mypasswords.App;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.List;
import java.util.Objects;

import kotlin.text.Charsets;

import org.json.JSONObject;

import unnamed.SessionMode;
import unnamed.ArrayUtils2;
import unnamed.Base64Helper;
import unnamed.BaseUnlockActivity;
import unnamed.CallerInfo;
import unnamed.CallerVerifier;
import unnamed.Channel;
import unnamed.Credential;
import unnamed.CredentialOption;
import unnamed.CredentialParser;
import unnamed.CredentialResponseData;
import unnamed.Dispatcher;
import unnamed.FieldEntry;
import unnamed.GetCredentialExceptionCompat;
import unnamed.GetCredentialResponseCompat;
import unnamed.KeyValuePair;
import unnamed.LayoutState;
import unnamed.MasterPasswordVerifier;
import unnamed.PendingIntentHandler;
import unnamed.PublicKeyOption;
import unnamed.RequestParser;
import unnamed.SecureRecord;
import unnamed.VaultReader;

/**
 * Handles the GetCredential phase: signs an authentication assertion with the
 * requested passkey's private key.
 */
public final class PasskeyGetActivity extends BaseUnlockActivity {

    /**
     * Ends one of four ways: a provider error for an unprivileged caller, direct completion,
     * finish() with no result when no master password verifier exists, or the unlock screen.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        try {
            tag = getClass().getName();
            super.onCreate(savedInstanceState);
            // The base onCreate may already have finished the activity, so nothing more runs.
            if (isFinishing()) return;

            Intent reqIntent = getIntent();
            LayoutState request;
            // On API 34 and above the framework helper extracts the request; below it the bundle
            // extra is parsed by hand, and a missing extra or a parse failure both give a null
            // request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                request = PendingIntentHandler.getGetCredentialRequest(reqIntent);
            } else {
                try {
                    Bundle extras = reqIntent.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST");
                    if (extras != null) {
                        request = RequestParser.parseBeginGetRequestBundle(extras);
                    } else {
                        request = null;
                    }
                } catch (Exception ignored) {
                    request = null;
                }
            }
            // A null request passes this check; it then goes through unlock and fails later in
            // completeGetRequest with "No request found".
            if (request != null && !CallerVerifier.isCallerPrivileged(this, (CallerInfo) request.second)) {
                returnProviderError();
                return;
            }

            App app = App.instance;
            // Runs before isUnlocked is consulted, so any locking done here is reflected in the
            // check below.
            if (app != null) app.lockIfIdle(this);

            if (app != null && app.isUnlocked()) {
                Dispatcher pkReq = extractPkReq(request);
                boolean verified;
                if (pkReq != null) {
                    // The VERIFIED_FOR extra is set by PasskeyUnlockActivity only after a fresh
                    // unlock, as the base64url SHA-256 of the same request bytes (pkReq.third). A
                    // different request hashes differently, so the stored proof never carries over
                    // to another request.
                    String verifiedFor = getIntent().getStringExtra("com.er.mo.apps.mypasswords.passkey.VERIFIED_FOR");
                    byte[] hash = MessageDigest.getInstance("SHA-256").digest((byte[]) pkReq.third);
                    verified = Objects.equals(verifiedFor, Base64Helper.encodeBase64Url(hash));
                } else {
                    verified = false;
                }
                // With "discouraged" the unlock is skipped even without proof, and uv is passed as
                // false.
                if (verified || Objects.equals(pkReq != null ? (String) pkReq.second : null, "discouraged")) {
                    String senderSession = app.currentSessionName();
                    completeGetRequest(senderSession, verified);
                    return;
                }
            }

            MasterPasswordVerifier verifier = new MasterPasswordVerifier(this);
            if (!verifier.hasVerifier()) {
                finish();
                return;
            }
            // A successful unlock is handled by onUnlocked below.
            startUnlock(false);
        } catch (Throwable thrown) {
            // Lets checked exceptions such as those from MessageDigest.getInstance leave onCreate
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the first PublicKeyOption's parsed request, or null when the request is null, has no
     * such option, or its JSON can't be parsed.
     */
    private Dispatcher extractPkReq(LayoutState request) {
        try {
            if (request == null) return null;
            List<CredentialOption> options = (List<CredentialOption>) request.first;
            PublicKeyOption pkOpt = null;
            for (Object opt : options) {
                if (opt instanceof PublicKeyOption) { pkOpt = (PublicKeyOption) opt; break; }
            }
            if (pkOpt == null) return null;
            // Built the same way as in completeGetRequest, so the hash checked in onCreate matches
            // the request that is later signed.
            return new Dispatcher(pkOpt.requestJson, (byte) 11);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The flow only reads passkeys from the vault, never writes them.
     */
    @Override public final SessionMode accessMode() { return SessionMode.READ; }

    @Override public final void onResume() {
        super.onResume();
        refreshUi();
    }

    @Override public final void onUnlocked(String senderSession) {
        // Reaching here means the user has just unlocked, so the assertion reports user
        // verification.
        completeGetRequest(senderSession, true);
    }

    /**
     * The session name is adopted only when the app is locked, as after an unlock. The request is
     * parsed again from the intent rather than passed in, so both entry paths sign the same data.
     */
    public final void completeGetRequest(String unused, boolean uv) {
        App app = App.instance;
        if (app != null && !app.isUnlocked()) {
            app.setSession(unused);
        }
        try {
            Intent reqIntent = getIntent();
            LayoutState request;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                request = PendingIntentHandler.getGetCredentialRequest(reqIntent);
            } else {
                try {
                    Bundle extras = reqIntent.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST");
                    if (extras != null) request = RequestParser.parseBeginGetRequestBundle(extras);
                    else request = null;
                } catch (Exception ignored) { request = null; }
            }
            // Here a missing request is fatal, unlike in onCreate.
            if (request == null) throw new Exception("No request found");

            PublicKeyOption pkOpt = null;
            for (CredentialOption opt : (List<CredentialOption>) request.first) {
                if (opt instanceof PublicKeyOption) { pkOpt = (PublicKeyOption) opt; break; }
            }
            if (pkOpt == null) throw new Exception("Not a GetPublicKeyCredentialOption");

            Dispatcher pkReq = new Dispatcher(pkOpt.requestJson, (byte) 11);

            // Checks the caller against its origin. The first value is passed into Channel as a
            // string, and the second is a client-data hash that may be null.
            LayoutState verifiedClient = CallerVerifier.resolveClientData((CallerInfo) request.second, pkOpt.clientDataHash, CallerVerifier.getCallerOrigin(this));

            // The id comes from the fill intent built by PasskeyUnlockActivity or
            // PasskeyProviderService.createPendingIntent.
            String credentialId = getIntent().getStringExtra("credentialId");
            if (credentialId == null) throw new Exception("No credential ID in intent");

            KeyValuePair entry = VaultReader.findPasskey(this, credentialId);
            if (entry == null) throw new Exception("Passkey not found in vault");

            SecureRecord record = (SecureRecord) entry.first;
            FieldEntry passkey = (FieldEntry) entry.second;
            String json = passkey.value;
            Credential cred = CredentialParser.parseCredential(json);

            // A stored passkey that VaultReader.matches rejects for this request is never used to
            // sign.
            if (!VaultReader.matches(cred, pkReq)) {
                throw new Exception("Passkey not for this request");
            }

            byte[] clientHash = (byte[]) verifiedClient.second;
            // requireNonNull turns a null decoded user handle into an exception, which ends in the
            // provider error below.
            Channel signed = new Channel(pkReq, (String) verifiedClient.first, uv,
                Objects.requireNonNull(Base64.decode(cred.userHandle, Base64.URL_SAFE)),
                ((CallerInfo) request.second).packageName, clientHash);
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            // With no supplied hash, the JSON held in signed.fifth is hashed, so the signature
            // covers exactly the client data sent back.
            if (clientHash == null) {
                // No hash supplied by the caller: hash the client data JSON ourselves
                String clientDataJson = ((JSONObject) signed.fifth).toString();
                byte[] clientDataBytes = clientDataJson.getBytes(Charsets.UTF_8);
                clientHash = sha256.digest(clientDataBytes);
            }
            // Signed bytes are signed.third followed by the client hash, in that order. A verifier
            // rebuilds the same concatenation, so swapping them would break every signature.
            byte[] signData = ArrayUtils2.concat((byte[]) signed.third, clientHash);

            // The private key is stored as URL-safe base64 PKCS#8. Java's SHA256withECDSA produces
            // a DER-encoded signature.
            byte[] privKey = Base64.decode(cred.privateKey, Base64.URL_SAFE);
            Signature sig = Signature.getInstance("SHA256withECDSA");
            sig.initSign(KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(privKey)));
            sig.update(signData);
            byte[] sigBytes = sig.sign();
            // Stored in signed.fourth before serialization so that toJson includes it.
            signed.fourth = sigBytes;

            LayoutState response = new LayoutState(
                Objects.requireNonNull(Base64.decode(cred.credentialId, Base64.URL_SAFE)),
                signed, false);
            String jsonResponse = response.toJson();
            Bundle resultBundle = new Bundle();
            resultBundle.putString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON", jsonResponse);
            CredentialResponseData responseData = new CredentialResponseData(resultBundle);
            // Empty or unparseable JSON raises IllegalArgumentException, which the catch below
            // turns into a provider error instead of a malformed success.
            boolean validJson = false;
            if (jsonResponse.length() != 0) {
                try {
                    new JSONObject(jsonResponse);
                    validJson = true;
                } catch (Exception ignored) {
                }
            }
            if (!validJson) {
                throw new IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON");
            }
            GetCredentialResponseCompat responseCompat = new GetCredentialResponseCompat(responseData, (byte) 1);
            Intent resultIntent = new Intent();
            // Below API 34 the response is placed in a bundle keyed by the public-key credential
            // type and carrying resultBundle as its data.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                PendingIntentHandler.putGetCredentialResponse(resultIntent, responseCompat);
            } else {
                Bundle credentialBundle = new Bundle();
                credentialBundle.putString("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_TYPE",
                    "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL");
                credentialBundle.putBundle("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_DATA", resultBundle);
                resultIntent.putExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", credentialBundle);
            }
            setResult(RESULT_OK, resultIntent);
            finish();

        } catch (Exception e) {
            returnProviderError();
        }
    }

    /**
     * Always sends the same "Provider error" message, with RESULT_CANCELED and finish(), whatever
     * the cause. Below API 34 the exception goes into a bundle of type TYPE_UNKNOWN.
     */
    public final void returnProviderError() {
        Intent resultIntent = new Intent();
        GetCredentialExceptionCompat exception = new GetCredentialExceptionCompat("Provider error");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PendingIntentHandler.putGetCredentialException(resultIntent, exception);
        } else {
            Bundle exceptionBundle = new Bundle();
            exceptionBundle.putString("androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_TYPE",
                "android.credentials.GetCredentialException.TYPE_UNKNOWN");
            exceptionBundle.putCharSequence("androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_MESSAGE",
                "Provider error");
            resultIntent.putExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", exceptionBundle);
        }
        setResult(RESULT_CANCELED, resultIntent);
        finish();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
