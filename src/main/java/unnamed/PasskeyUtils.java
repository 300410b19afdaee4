package unnamed;

import android.content.Context;
import android.content.pm.Signature;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebAuthn pieces of the passkey provider: who may call, the caller's origin, authenticator data,
 * client data, COSE keys and the minimal CBOR they need, and the response JSON.
 */
public class PasskeyUtils {
    /**
     * True when a request must be refused: it comes from this app itself, or its caller has no
     * signing certificate to take an origin from.
     */
    public static boolean isCallerBlocked(Context context, CallerInfo caller) {
        if (caller == null) {
            return false;
        }
        return context.getPackageName().equals(caller.packageName) || signer(caller) == null;
    }

    /**
     * The privileged callers (browsers) whose origin and client data hash are taken as given. No
     * list ships with the app: null leaves it to the platform, which sets an origin only for apps
     * holding CREDENTIAL_MANAGER_SET_ORIGIN.
     */
    public static String getOrigin(Context context) {
        return null;
    }

    /**
     * The origin to sign for (first) and the caller's client data hash (second): a privileged
     * caller's own, else the app's "android:apk-key-hash:" origin and no hash.
     */
    public static LayoutState buildClientData(CallerInfo caller, byte[] clientDataHash, String allowlist) {
        if (caller.origin != null && (allowlist == null || allowlist.contains("\"" + caller.packageName + "\""))) {
            return new LayoutState(caller.origin, clientDataHash, false);
        }
        return new LayoutState("android:apk-key-hash:" + Base64Url.encode(sha256(signer(caller).toByteArray())), null, false);
    }

    private static Signature signer(CallerInfo caller) {
        Signature[] signers = caller.signingInfo == null ? null : caller.signingInfo.getApkContentsSigners();
        return signers == null || signers.length == 0 ? null : signers[0];
    }

    public static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The EC2 P-256 COSE key (alg -7, ES256) of an uncompressed point. */
    public static byte[] toCoseKey(byte[] point) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        head(out, 5, 5);
        integer(out, 1);
        integer(out, 2);
        integer(out, 3);
        integer(out, -7);
        integer(out, -1);
        integer(out, 1);
        integer(out, -2);
        bytes(out, Arrays.copyOfRange(point, 1, 33));
        integer(out, -3);
        bytes(out, Arrays.copyOfRange(point, 33, 65));
        return out.toByteArray();
    }

    /** The "none" attestation object: {fmt: "none", attStmt: {}, authData}. */
    public static byte[] noneAttestation(byte[] authenticatorData) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        head(out, 5, 3);
        text(out, "fmt");
        text(out, "none");
        text(out, "attStmt");
        head(out, 5, 0);
        text(out, "authData");
        bytes(out, authenticatorData);
        return out.toByteArray();
    }

    private static void head(ByteArrayOutputStream out, int major, long value) {
        if (value < 24) {
            out.write(major << 5 | (int) value);
        } else if (value < 0x100) {
            out.write(major << 5 | 24);
            out.write((int) value);
        } else {
            out.write(major << 5 | 25);
            out.write((int) (value >> 8));
            out.write((int) value);
        }
    }

    private static void integer(ByteArrayOutputStream out, long value) {
        if (value >= 0) {
            head(out, 0, value);
        } else {
            head(out, 1, -1 - value);
        }
    }

    private static void bytes(ByteArrayOutputStream out, byte[] data) {
        head(out, 2, data.length);
        out.write(data, 0, data.length);
    }

    private static void text(ByteArrayOutputStream out, String value) {
        byte[] data = value.getBytes(StandardCharsets.UTF_8);
        head(out, 3, data.length);
        out.write(data, 0, data.length);
    }

    /**
     * rpIdHash, flags (user present, user verified when uv, backup eligible and backed up, attested
     * data when a credential follows), a zero counter and the attested credential data if any.
     */
    public static byte[] authenticatorData(String rpId, boolean uv, byte[] credentialId, byte[] coseKey) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(sha256(rpId.getBytes(StandardCharsets.UTF_8)), 0, 32);
        out.write(0x01 | (uv ? 0x04 : 0) | 0x08 | 0x10 | (credentialId != null ? 0x40 : 0));
        out.write(new byte[4], 0, 4);
        if (credentialId != null) {
            out.write(new byte[16], 0, 16);
            out.write(credentialId.length >> 8);
            out.write(credentialId.length);
            out.write(credentialId, 0, credentialId.length);
            out.write(coseKey, 0, coseKey.length);
        }
        return out.toByteArray();
    }

    public static JSONObject clientData(String type, byte[] challenge, String origin, String packageName) {
        try {
            return new JSONObject().put("type", type).put("challenge", Base64Url.encode(challenge))
                    .put("origin", origin).put("androidPackageName", packageName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The registration (AttestationData) or authentication (Channel) response JSON. */
    public static String toResponseJson(byte[] credentialId, Object data) {
        try {
            JSONObject response = new JSONObject();
            JSONObject extensions = new JSONObject();
            if (data instanceof AttestationData) {
                AttestationData attestation = (AttestationData) data;
                response.put("clientDataJSON", Base64Url.encode(attestation.clientDataJson.getBytes(StandardCharsets.UTF_8)))
                        .put("attestationObject", Base64Url.encode(attestation.attestationObject))
                        .put("authenticatorData", Base64Url.encode(attestation.authenticatorData))
                        .put("publicKey", Base64Url.encode(attestation.publicKey))
                        .put("publicKeyAlgorithm", -7)
                        .put("transports", new JSONArray().put("internal").put("hybrid"));
                extensions.put("credProps", new JSONObject().put("rk", true));
            } else {
                Channel assertion = (Channel) data;
                response.put("clientDataJSON", Base64Url.encode(assertion.fifth.toString().getBytes(StandardCharsets.UTF_8)))
                        .put("authenticatorData", Base64Url.encode((byte[]) assertion.third))
                        .put("signature", Base64Url.encode((byte[]) assertion.fourth))
                        .put("userHandle", Base64Url.encode((byte[]) assertion.second));
            }
            return new JSONObject().put("id", Base64Url.encode(credentialId)).put("rawId", Base64Url.encode(credentialId))
                    .put("type", "public-key").put("authenticatorAttachment", "platform").put("response", response)
                    .put("clientExtensionResults", extensions).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
