package unnamed;

/**
 * Credential under the name the passkey creation screen builds it.
 */
public final class PasskeyEntry extends Credential {
    public PasskeyEntry(int version, String credentialId, String rpId, String rpName, String userHandle, String userName,
                        String displayName, String privateKey, String publicKey, int algorithm, long counter, long created) {
        super(version, credentialId, rpId, rpName, userHandle, userName, displayName, privateKey, publicKey, algorithm, counter, created);
    }
}
