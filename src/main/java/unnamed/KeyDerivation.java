package unnamed;

/**
 * The older formats' key: 32 bytes of PBKDF2 over the password.
 */
public final class KeyDerivation {
    private KeyDerivation() {
    }

    public static byte[] derive(String password, byte[] salt, int iterations) {
        return Crypto.derive(password.toCharArray(), salt, iterations);
    }
}
