/*
 * Turns a non-empty password into KeyMaterial by one of three derivation schemes chosen by type,
 * and keeps the vault mode as a byte. Type 1 takes salt and IV as the two halves of one digest and
 * passes 100 to KeyDerivation.derive. Type 2 interleaves the digest bytes into salt and IV and
 * passes 10000. Any other type uses one digest as the key and the first 16 bytes of a second
 * digest as the IV, with no derivation step.
 */
package unnamed;

public final class EncryptionKey {
    public final byte mode;

    public EncryptionKey(byte type, int vaultMode, String password) {
        // Null-checks the password before any branch runs.
        password.getClass();

        switch (type) {
            case 1: {
                this.mode = (byte) vaultMode;
                if (password.length() > 0) {
                    byte[] sha256Hash = Hashes.digest(3, password);
                    byte[] salt = ArrayUtils2.copyRange(sha256Hash, 0, 16);
                    byte[] iv = ArrayUtils2.copyRange(sha256Hash, 16, 32);
                    byte[] androidSalt = KeyDerivation.derive(password, salt, 100);
                    this.cipher = new KeyMaterial(vaultMode, androidSalt, iv);
                    break;
                } else {
                    // If the helper returns instead of throwing, throw null still ends
                    // construction with NullPointerException.
                    Errors.invalidArgument("Invalid key");
                    throw null;
                }
            }
            case 2: {
                this.mode = (byte) vaultMode;
                if (password.length() > 0) {
                    byte[] sha256Hash = Hashes.digest(3, password);
                    // A 32-byte digest is required so the interleave fills exactly 16 salt bytes
                    // and 16 IV bytes.
                    if (sha256Hash.length != 32) {
                        Logs.fail(PathNodeFactory.prefixed(sha256Hash.length, "Unexpected SHA-256 length: "));
                        throw null;
                    }

                    // Even-indexed hash bytes form the salt, odd-indexed ones the IV.
                    byte[] salt = new byte[16];
                    byte[] iv = new byte[16];
                     {
                        int i3 = 0;
                        // i2 steps 0, 2, …, 30 while i3 counts 0 to 15, so salt[0] = hash[0] and
                        // iv[0] = hash[1], up to salt[15] = hash[30] and iv[15] = hash[31].
                        for (int i2 = 0; i2 < sha256Hash.length; i2 += 2) {
                            salt[i3] = sha256Hash[i2];
                            iv[i3] = sha256Hash[i2 + 1];
                            i3++;
                        }
                    }

                    byte[] androidSalt = KeyDerivation.derive(password, salt, 10000);
                    this.cipher = new KeyMaterial(this.mode, androidSalt, iv);
                    break;
                } else {
                    Errors.invalidArgument("Invalid key");
                    throw null;
                }
            }
            default: {
                this.mode = (byte) vaultMode;
                if (password.length() > 0) {
                    byte[] sha1 = Hashes.digest(1, password);
                    byte[] sha256 = Hashes.digest(2, password);
                    byte[] iv = ArrayUtils2.copyRange(sha256, 0, 16);
                    this.cipher = new KeyMaterial(vaultMode, sha1, iv);
                } else {
                    Errors.invalidArgument("Invalid key");
                    throw null;
                }
                break;
            }
        }
    }
    public final KeyMaterial cipher;

}
