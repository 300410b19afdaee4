/*
 * Parses a passkey field's JSON and builds a PasskeyEntry, which is returned as a Credential.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a passkey field's JSON back into a Credential.
 */
public final class CredentialParser {
    public static Credential parseCredential(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        // credentialId, rpId, userHandle, privateKey and publicKey are required, and getString
        // throws JSONException when any is missing. The other keys are optional.
        return new PasskeyEntry(o.optInt("version", 1), o.getString("credentialId"), o.getString("rpId"), o.optString("rpName"),
                o.getString("userHandle"), o.optString("userName"), o.optString("displayName"), o.getString("privateKey"),
                o.getString("publicKey"), o.optInt("algorithm", -7), o.optLong("counter"), o.optLong("created"));
    }
}
