package unnamed;

/**
 * Another name of Cipher2; App's session keys are built under this name.
 */
public final class CryptoKey extends SessionKey {
    public CryptoKey(int mode, String password) {
        super(mode, password);
    }

    public CryptoKey(int mode, String password, EventUploader holder) {
        super(mode, password, holder);
    }
}
