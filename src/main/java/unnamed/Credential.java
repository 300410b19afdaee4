/*
 * An immutable passkey record whose toJson writes every field under a key of the same name.
 * CredentialParser reads those same keys back.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stored passkey, kept as JSON in a field of type 2 of its entry. Ids, handle and keys are
 * URL-safe Base64; the private key is PKCS#8, the public key a COSE key.
 */
public class Credential {
    /**
     * The parser falls back to 1 when this key is absent.
     */
    public final int version;
    public final String credentialId;
    public final String rpId;
    public final String rpName;
    public final String userHandle;
    public final String userName;
    public final String displayName;
    public final String privateKey;
    public final String publicKey;
    /**
     * The parser falls back to -7 when this key is absent.
     */
    public final int algorithm;
    /**
     * The parser reads counter and created with optLong, so missing keys come back as 0.
     */
    public final long counter;
    public final long created;

    public Credential(int version, String credentialId, String rpId, String rpName, String userHandle, String userName,
                      String displayName, String privateKey, String publicKey, int algorithm, long counter, long created) {
        this.version = version;
        this.credentialId = credentialId;
        this.rpId = rpId;
        this.rpName = rpName;
        this.userHandle = userHandle;
        this.userName = userName;
        this.displayName = displayName;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.algorithm = algorithm;
        this.counter = counter;
        this.created = created;
    }

    public final String toJson() {
        try {
            // org.json's put removes the key when the value is null, so a null rpName, userName or
            // displayName is left out. The parser then reads it back as an empty string.
            return new JSONObject().put("version", version).put("credentialId", credentialId).put("rpId", rpId)
                    .put("rpName", rpName).put("userHandle", userHandle).put("userName", userName)
                    .put("displayName", displayName).put("privateKey", privateKey).put("publicKey", publicKey)
                    .put("algorithm", algorithm).put("counter", counter).put("created", created).toString();
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers of toJson need no
            // handler.
            throw new IllegalStateException(e);
        }
    }
}
