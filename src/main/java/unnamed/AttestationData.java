package unnamed;

/**
 * A new passkey's registration: the client data JSON, the authenticator data holding the
 * credential id and COSE key, its "none" attestation object, and the SubjectPublicKeyInfo key.
 */
public final class AttestationData {
    public final String clientDataJson;
    public final byte[] authenticatorData;
    public final byte[] attestationObject;
    public final byte[] publicKey;
    public final byte[] clientDataHash;

    public AttestationData(Dispatcher request, byte[] credentialId, byte[] coseKey, String origin, boolean userVerified,
                           String packageName, byte[] clientDataHash, byte[] publicKey) {
        this.clientDataJson = PasskeyUtils.clientData("webauthn.create", (byte[]) request.third, origin, packageName).toString();
        this.authenticatorData = PasskeyUtils.authenticatorData((String) request.first, userVerified, credentialId, coseKey);
        this.attestationObject = PasskeyUtils.noneAttestation(authenticatorData);
        this.publicKey = publicKey;
        this.clientDataHash = clientDataHash;
    }
}
