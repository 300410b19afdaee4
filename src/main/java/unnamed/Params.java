package unnamed;

import javax.crypto.SecretKeyFactory;

/**
 * Produces crypto parameters by kind: 8 fresh V4 parameters (600000 iterations, a new salt), 9 the
 * PBKDF2 key factory.
 */
public final class Params implements Callback {
    public final byte kind;

    public Params(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 8) {
            return new VaultSalt(600000, RandomBytes.generate());
        }
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new CryptoException("PBKDF2 is not available", e);
        }
    }
}
