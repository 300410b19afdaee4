/*
 * Robolectric tests of the passkey credential provider. PasskeyProviderService answers
 * begin-create and begin-get calls with slices whose pending intents start PasskeyCreateActivity
 * or PasskeyGetActivity, and PasskeyUnlockActivity while locked. The tests pull each intent out of
 * its slice, add the request extra the system would add, run the activity and read the result
 * intent. registration() and authentication() build the request JSON. verifies() checks a returned
 * assertion with the public key from the registration.
 */
package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialResponse;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.CreateCredentialRequest;
import android.service.credentials.CredentialProviderService;
import android.service.credentials.GetCredentialRequest;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.er.mo.apps.mypasswords.passkey.PasskeyCreateActivity;
import com.er.mo.apps.mypasswords.passkey.PasskeyGetActivity;
import com.er.mo.apps.mypasswords.passkey.PasskeyProviderService;
import com.er.mo.apps.mypasswords.passkey.PasskeyUnlockActivity;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.FieldEntry;
import unnamed.MasterPasswordVerifier;
import unnamed.SecureRecord;

@RunWith(RobolectricTestRunner.class)
public class PasskeyTest {
    /**
     * Credential type of public-key credentials, used for every request and option here.
     */
    private static final String TYPE = "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL";
    private App app;
    /**
     * Calling app given to the service and the activities; its signing info holds one three-byte
     * signature, so a caller certificate is present.
     */
    private CallingAppInfo caller;

    @Before
    public void logIn() {
        app = (App) RuntimeEnvironment.getApplication();
        // Sets the master password and opens a session with it, so the store is usable and the
        // password forms accept "secret".
        new MasterPasswordVerifier(app).setMasterPassword("secret");
        app.setSession("secret");
        SigningInfo signing = new SigningInfo();
        shadowOf(signing).setSignatures(new Signature[]{new Signature(new byte[]{1, 2, 3})});
        caller = new CallingAppInfo("com.example.shop", signing);
    }

    private static Bundle data(String json) {
        Bundle data = new Bundle();
        // Each request carries its WebAuthn JSON under this bundle key, the key the androidx
        // credentials library uses.
        data.putString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", json);
        return data;
    }

    private static String registration(String rpId, String exclude) {
        // Registration options for rpId with one algorithm, -7 (ES256 in COSE); excludeCredentials
        // holds one id when exclude is given and is empty otherwise.
        return "{\"challenge\":\"AAEC\",\"rp\":{\"id\":\"" + rpId + "\",\"name\":\"Example Shop\"},"
                + "\"user\":{\"id\":\"dXNlcjE\",\"name\":\"alice\",\"displayName\":\"Alice\"},"
                + "\"pubKeyCredParams\":[{\"type\":\"public-key\",\"alg\":-7}],"
                + "\"excludeCredentials\":[" + (exclude == null ? "" : "{\"type\":\"public-key\",\"id\":\"" + exclude + "\"}") + "]}";
    }

    private static String authentication(String credentialId) {
        // Sign-in options for example.com that require user verification; allowCredentials names
        // credentialId when given and is empty otherwise.
        return "{\"challenge\":\"c2lnbi1pbg\",\"rpId\":\"example.com\",\"userVerification\":\"required\",\"allowCredentials\":["
                + (credentialId == null ? "" : "{\"type\":\"public-key\",\"id\":\"" + credentialId + "\"}") + "]}";
    }

    private static <R> R answer(java.util.function.Consumer<OutcomeReceiver<R, Throwable>> call) {
        // A one-slot array lets the anonymous receiver store the reply. The call must answer
        // before it returns, or null comes back; onError turns any error into a test failure.
        Object[] reply = {null};
        call.accept(new OutcomeReceiver<R, Throwable>() {
            @Override public void onResult(R result) { reply[0] = result; }
            @Override public void onError(Throwable error) { throw new AssertionError(error); }
        });
        return (R) reply[0];
    }

    private BeginCreateCredentialResponse beginCreate() {
        // A fresh service per call; the raw cast fits the Throwable-typed receiver to the service
        // method's receiver type.
        PasskeyProviderService service = Robolectric.setupService(PasskeyProviderService.class);
        return answer(r -> service.onBeginCreateCredential(new BeginCreateCredentialRequest(TYPE, data(registration("example.com", null)), caller),
                new CancellationSignal(), (OutcomeReceiver) r));
    }

    private BeginGetCredentialRequest beginGetRequest() {
        // One option, with id "1" and empty allowCredentials, so no credential id is named.
        return new BeginGetCredentialRequest.Builder().setCallingAppInfo(caller)
                .addBeginGetCredentialOption(new BeginGetCredentialOption("1", TYPE, data(authentication(null)))).build();
    }

    private BeginGetCredentialResponse beginGet() {
        PasskeyProviderService service = Robolectric.setupService(PasskeyProviderService.class);
        return answer(r -> service.onBeginGetCredential(beginGetRequest(), new CancellationSignal(), (OutcomeReceiver) r));
    }

    /** The intent an entry's slice carries, as the system would start it. */
    private static Intent intentOf(Slice slice) {
        // Returns the saved intent of the first action item; Robolectric's PendingIntent shadow
        // keeps the intent the PendingIntent was made from.
        for (SliceItem item : slice.getItems()) {
            if (SliceItem.FORMAT_ACTION.equals(item.getFormat())) {
                return shadowOf(item.getAction()).getSavedIntent();
            }
        }
        throw new AssertionError("no intent");
    }

    private static List<String> texts(Slice slice) {
        List<String> texts = new ArrayList<>();
        // Collects the slice's text items in order, such as an entry's user name.
        for (SliceItem item : slice.getItems()) {
            if (SliceItem.FORMAT_TEXT.equals(item.getFormat())) {
                texts.add(item.getText().toString());
            }
        }
        return texts;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that returns the first view of the type, starting with the view
        // itself, or null if none is found. typePassword relies on the first EditText and first
        // Button being the password field and its submit button.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void typePassword(Activity screen, String password) {
        find(screen.getWindow().getDecorView(), EditText.class).setText(password);
        find(screen.getWindow().getDecorView(), Button.class).performClick();
        // Runs work posted to the main looper, so the activity has set its result before the test
        // reads it.
        ShadowLooper.idleMainLooper();
    }

    /** Saves a passkey through the create entry while locked; returns the screen after the password. */
    private Activity register(String rpId, String exclude) {
        // The create intent is taken while unlocked; clearing the session afterwards makes the
        // create screen ask for the password.
        Intent intent = intentOf(beginCreate().getCreateEntries().get(0).getSlice());
        app.setSession(null);
        // Adds the create request the system would pass, carrying the rpId and the excluded id
        // under test.
        intent.putExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST",
                new CreateCredentialRequest(caller, TYPE, data(registration(rpId, exclude))));
        Activity screen = Robolectric.buildActivity(PasskeyCreateActivity.class, intent).setup().get();
        typePassword(screen, "secret");
        return screen;
    }

    private static JSONObject registered(Activity screen) throws Exception {
        // Fails unless the screen ended with RESULT_OK, then parses the registration JSON from the
        // response bundle.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        CreateCredentialResponse response = shadowOf(screen).getResultIntent().getParcelableExtra(
                "android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", CreateCredentialResponse.class);
        return new JSONObject(response.getData().getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON"));
    }

    private static byte[] b64(String text) {
        // WebAuthn binary fields are base64url-encoded, so URL_SAFE decoding is used.
        return Base64.decode(text, Base64.URL_SAFE);
    }

    @Test
    public void serviceOffersCreateEntryAndStoredPasskeys() throws Exception {
        // Checks that the manifest declares PasskeyProviderService for the credential-provider
        // action and guards it with the bind permission.
        Intent bind = new Intent(CredentialProviderService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        ServiceInfo declared = app.getPackageManager().resolveService(bind, PackageManager.GET_META_DATA).serviceInfo;
        assertEquals(PasskeyProviderService.class.getName(), declared.name);
        assertEquals("android.permission.BIND_CREDENTIAL_PROVIDER_SERVICE", declared.permission);

        Slice create = beginCreate().getCreateEntries().get(0).getSlice();
        // The create entry shows exactly one text, "My Passwords", and starts
        // PasskeyCreateActivity.
        assertEquals(Collections.singletonList("My Passwords"), texts(create));
        assertEquals(PasskeyCreateActivity.class.getName(), intentOf(create).getComponent().getClassName());

        // Two passkeys are saved for different rpIds; the get request names example.com, so
        // exactly one entry, for alice, is offered.
        registered(register("example.com", null));
        registered(register("other.org", null));
        List<android.service.credentials.CredentialEntry> entries = beginGet().getCredentialEntries();
        assertEquals(1, entries.size());
        assertTrue(texts(entries.get(0).getSlice()).contains("alice"));
        assertEquals(PasskeyGetActivity.class.getName(), intentOf(entries.get(0).getSlice()).getComponent().getClassName());

        // While locked, no entries are offered, only an authentication action leading to
        // PasskeyUnlockActivity.
        app.setSession(null);
        BeginGetCredentialResponse locked = beginGet();
        assertTrue(locked.getCredentialEntries().isEmpty());
        assertEquals(PasskeyUnlockActivity.class.getName(),
                intentOf(locked.getAuthenticationActions().get(0).getSlice()).getComponent().getClassName());
    }

    @Test
    public void createStoresPasskeyAndRefusesExcludedOne() throws Exception {
        JSONObject json = registered(register("example.com", null));
        assertEquals("Passkey saved", ShadowToast.getTextOfLatestToast());
        // ISO-8859-1 maps each byte to one character, so the binary attestation object can be
        // searched for a byte sequence as a string.
        String attestation = new String(b64(json.getJSONObject("response").getString("attestationObject")), "ISO-8859-1");
        assertTrue(attestation.contains("fmtdnone"));

        // The passkey is stored as a single record titled with the relying party's name.
        List records = app.getPasswordStore().loadItems(app.requireDecryptKey(), false, false, false);
        assertEquals(1, records.size());
        SecureRecord entry = (SecureRecord) records.get(0);
        assertEquals("Example Shop", entry.title);
        // The first child this query returns holds JSON whose credentialId equals the id returned
        // to the caller.
        FieldEntry field = (FieldEntry) app.getPasswordStore().loadChildrenFor(app.requireDecryptKey(), entry, List.of(2)).get(0);
        assertEquals(json.getString("id"), new JSONObject(field.value).getString("credentialId"));

        // Registering again with that id in excludeCredentials must fail with an invalid-state
        // error.
        Activity refused = register("example.com", json.getString("id"));
        CreateCredentialException error = shadowOf(refused).getResultIntent().getParcelableExtra(
                "android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", CreateCredentialException.class);
        assertTrue(error.getType().endsWith("TYPE_INVALID_STATE_ERROR"));
    }

    private Activity signIn(Intent intent, String credentialId) {
        // Wraps the sign-in JSON as a credential option and adds the get request the system would
        // pass, then lets posted work run.
        CredentialOption option = new CredentialOption.Builder(TYPE, data(authentication(credentialId)), new Bundle()).build();
        intent.putExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", new GetCredentialRequest(caller, List.of(option)));
        Activity screen = Robolectric.buildActivity(PasskeyGetActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** The assertion's signature over authenticatorData and the client data hash, checked with the registered key. */
    private static boolean verifies(JSONObject registration, Activity screen) throws Exception {
        // Fails unless the screen ended with RESULT_OK, then requires the assertion's id to be the
        // registered one.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        GetCredentialResponse response = shadowOf(screen).getResultIntent().getParcelableExtra(
                "android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", GetCredentialResponse.class);
        JSONObject assertion = new JSONObject(response.getCredential().getData().getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON"));
        assertEquals(registration.getString("id"), assertion.getString("id"));
        JSONObject signed = assertion.getJSONObject("response");
        // Under WebAuthn, byte 32 of authenticatorData is the flags byte that follows the 32-byte
        // RP ID hash; the test expects 0x1d there.
        assertEquals(0x1d, b64(signed.getString("authenticatorData"))[32]);
        // The userHandle must be the bytes of "user1", the user id given at registration.
        assertArrayEquals("user1".getBytes(), b64(signed.getString("userHandle")));
        java.security.Signature check = java.security.Signature.getInstance("SHA256withECDSA");
        // The registration's publicKey is X.509-encoded and is read as an EC key.
        check.initVerify(KeyFactory.getInstance("EC").generatePublic(
                new X509EncodedKeySpec(b64(registration.getJSONObject("response").getString("publicKey")))));
        // WebAuthn signs authenticatorData followed by the SHA-256 of clientDataJSON, so a match
        // proves the registered key made the signature.
        check.update(b64(signed.getString("authenticatorData")));
        check.update(MessageDigest.getInstance("SHA-256").digest(b64(signed.getString("clientDataJSON"))));
        return check.verify(b64(signed.getString("signature")));
    }

    @Test
    public void getSignsWithStoredPasskeyAndRefusesAnother() throws Exception {
        JSONObject registration = registered(register("example.com", null));
        Intent entry = intentOf(beginGet().getCredentialEntries().get(0).getSlice());
        // Unlocked, yet the request requires user verification: the form asks for the password.
        Activity screen = signIn(new Intent(entry), registration.getString("id"));
        // A wrong password leaves the form with an error and the result still RESULT_CANCELED.
        typePassword(screen, "wrong");
        assertTrue(Views.shown(screen).contains("The password is not correct"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        typePassword(screen, "secret");
        assertTrue(verifies(registration, screen));

        // An id that was never stored is refused after the password with a TYPE_UNKNOWN get
        // exception.
        Activity other = signIn(new Intent(entry), "b3RoZXI");
        typePassword(other, "secret");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
        assertEquals("android.credentials.GetCredentialException.TYPE_UNKNOWN", shadowOf(other).getResultIntent().getParcelableExtra(
                "android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", android.credentials.GetCredentialException.class).getType());
    }

    @Test
    public void unlockListsPasskeysThenSignsAtOnce() throws Exception {
        JSONObject registration = registered(register("example.com", null));
        // Locked: the unlock action's intent is given the begin-get request, as the system would
        // supply it.
        app.setSession(null);
        Intent intent = intentOf(beginGet().getAuthenticationActions().get(0).getSlice());
        intent.putExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", beginGetRequest());
        Activity unlock = Robolectric.buildActivity(PasskeyUnlockActivity.class, intent).setup().get();
        typePassword(unlock, "secret");

        // After the password, the unlock screen returns RESULT_OK with a begin-get response that
        // lists the stored passkeys.
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
        BeginGetCredentialResponse listed = shadowOf(unlock).getResultIntent().getParcelableExtra(
                "android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", BeginGetCredentialResponse.class);
        assertEquals(1, listed.getCredentialEntries().size());
        Slice slice = listed.getCredentialEntries().get(0).getSlice();
        assertTrue(texts(slice).contains("alice"));
        // The listed entry's intent signs right away: no password is typed before verifies reads
        // the result.
        assertTrue(verifies(registration, signIn(intentOf(slice), registration.getString("id"))));
    }
}
