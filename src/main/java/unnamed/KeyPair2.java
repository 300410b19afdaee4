package unnamed;

/**
 * The two V4 keys derived from one password and salt: AES encryption and HMAC.
 */
public final class KeyPair2 {
    public final byte[] encryptionKey;
    public final byte[] macKey;

    public KeyPair2(byte[] encryptionKey, byte[] macKey) {
        this.encryptionKey = encryptionKey;
        this.macKey = macKey;
    }
}
