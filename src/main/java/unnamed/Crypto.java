/*
 * Derives a 256-bit key from a password and salt with the SecretKeyFactory held by keyDerivation,
 * then wipes the password.
 */
package unnamed;

import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * PBKDF2-HMAC-SHA256 key derivation.
 */
public final class Crypto {
    public static final SpecSet keyDerivation = new SpecSet(new Params((byte) 9));

    private Crypto() {
    }

    /** Derives 32 bytes; the password chars are cleared afterwards. */
    public static byte[] derive(char[] password, byte[] salt, int iterations) {
        // A key length of 256 bits makes getEncoded return 32 bytes.
        PBEKeySpec spec = new PBEKeySpec(password, salt, iterations, 256);
        try {
            return ((SecretKeyFactory) keyDerivation.getValue()).generateSecret(spec).getEncoded();
        } catch (InvalidKeySpecException e) {
            throw new CryptoException("Key derivation failed", e);
        } finally {
            // Because this is a finally block, the caller's char array is zeroed on success and on
            // failure, so the caller cannot reuse it afterwards.
            spec.clearPassword();
            Arrays.fill(password, '\0');
        }
    }
}
