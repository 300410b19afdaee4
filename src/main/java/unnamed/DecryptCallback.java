package unnamed;

import java.security.MessageDigest;

/**
 * Kind 1: the V4 decrypt step, given the derived key pair. The MAC over header, iv and ciphertext
 * is checked before anything is decrypted. Kind 9: a text-field menu click (Compose), which runs
 * its action, then the optional second one, then sets the handle state.
 */
public final class DecryptCallback implements Transform, Callback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public DecryptCallback(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object keys) {
        KeyPair2 pair = (KeyPair2) keys;
        byte[] header = (byte[]) first;
        byte[] iv = (byte[]) second;
        byte[] ciphertext = (byte[]) third;
        byte[] body = ArrayUtils2.concat(ArrayUtils2.concat(header, iv), ciphertext);
        if (!MessageDigest.isEqual(HmacSha256.mac(pair.macKey, body), (byte[]) fourth)) {
            throw new CryptoException("V4 MAC mismatch");
        }
        return new KeyMaterial(2, pair.encryptionKey, iv).decrypt(ciphertext);
    }

    @Override
    public final Object invoke() {
        ((Callback) first).invoke();
        if (second != null) {
            ((Callback) second).invoke();
        }
        ((FieldSelectionManager) third).setHandleState((HandleState) fourth);
        return Unit.INSTANCE;
    }
}
