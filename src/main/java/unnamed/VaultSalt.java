package unnamed;

/**
 * The KDF parameters of the V4 format: the iteration count (stored as the format's cost) and a
 * 16-byte salt.
 */
public final class VaultSalt {
    public final int version;
    public final byte[] salt;

    public VaultSalt(int version, byte[] salt) {
        this.version = version;
        this.salt = salt;
    }
}
