package unnamed;

/**
 * Kind 9: encrypts one V4 value with a derived key pair; the result is header, IV, ciphertext and
 * the HMAC over those three.
 */
public final class EncryptCallback implements Transform {
    public final byte[] iv;
    public final byte[] data;
    public final byte[] header;
    public final byte kind;

    public EncryptCallback(byte[] iv, byte[] data, byte[] header, byte kind) {
        this.iv = iv;
        this.data = data;
        this.header = header;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object keys) {
        KeyPair2 pair = (KeyPair2) keys;
        byte[] ciphertext = new KeyMaterial(1, pair.encryptionKey, iv).encrypt(data);
        byte[] body = ArrayUtils2.concat(ArrayUtils2.concat(header, iv), ciphertext);
        return ArrayUtils2.concat(body, HmacSha256.mac(pair.macKey, body));
    }
}
