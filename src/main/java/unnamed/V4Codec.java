/*
 * Encrypts or decrypts values in a V4 layout for one vault id, with the mode fixed at
 * construction. deriveKeys stretches the vault id with a salt and cost and splits the result into
 * an encryption key and a MAC key. encrypt and decrypt pass KDF and cipher callbacks, with the id,
 * cost and salt, to the EventUploader's getCached. The layout is a 22-byte header (version 4, KDF
 * 1, 4-byte cost, 16-byte salt), a 16-byte IV, whole-block ciphertext and a 32-byte MAC.
 */
package unnamed;

import java.util.Arrays;

public final class V4Codec {
    public final byte mode; // 1=ENC, 2=DEC
    public final String vaultId;
    public final EventUploader vault;

    public V4Codec(int mode, String vaultId, EventUploader vault) {
        // getClass() here only forces a NullPointerException for a null argument.
        vaultId.getClass();
        vault.getClass();
        this.mode = (byte) mode;
        this.vaultId = vaultId;
        this.vault = vault;
    }

    public static final byte[] encryptionLabel =
        StringBytes.toBytes("MyPasswords V4 encryption");
    public static final byte[] macLabel =
        StringBytes.toBytes("MyPasswords V4 MAC");

    public final KeyPair2 deriveKeys(int kdfCost, byte[] salt) {
        byte[] key;
        try {
            SpecSet keyDerivation = Crypto.keyDerivation;
            key = Crypto.derive(KdfCost.encodePassword(this.vaultId), salt, kdfCost);
        } catch (CryptoException e) {
            throw e;
        } catch (Exception e) {
            throw new CryptoException("V4 key derivation failed", e);
        }
        try {
            // The two subkeys are HMAC-SHA256 of the derived key over different labels. The
            // derived key is zeroed in finally, even if a MAC call throws.
            return new KeyPair2(HmacSha256.mac(key, encryptionLabel), HmacSha256.mac(key, macLabel));
        } finally {
            Arrays.fill(key, 0, key.length, (byte) 0);
        }
    }

    public final byte[] decrypt(byte[] data) {
        data.getClass();
        if (this.mode != 2) {
            throw new CryptoException(PathNodeFactory.describe(this.mode, "Invalid crypto mode: "));
        }
        // 86 is 22 header + 16 IV + 16 for one ciphertext block + 32 MAC, and 70 is the same
        // without the block. For example, length 102 leaves 32 ciphertext bytes, which is two
        // blocks.
        if (data.length < 86) {
            throw new CryptoException("V4 value too short");
        }
        if ((data.length - 70) % 16 != 0) {
            throw new CryptoException("V4 ciphertext isn't whole blocks");
        }
        if (data[0] != 4) {
            throw new CryptoException("Not a V4 value");
        }
        if (data[1] != 1) {
            throw new CryptoException(PathNodeFactory.describe(data[1], "Unknown V4 KDF "));
        }
        int cost = KdfCost.readCost(data);
        // Accepts costs from 1 to 1,000,000, the same range encrypt enforces.
        if (!(1 <= cost && cost < 1000001)) {
            throw new CryptoException("V4 KDF cost out of range");
        }
        // The header slice, bytes 0 to 21, includes the salt, which is also sliced on its own from
        // byte 6.
        byte[] header = ArrayUtils2.slice(data, 0, 22);
        byte[] salt = ArrayUtils2.slice(data, 6, 22);
        byte[] iv = ArrayUtils2.slice(data, 22, 38);
        byte[] ciphertext = ArrayUtils2.slice(data, 38, data.length - 32);
        byte[] expectedMac = ArrayUtils2.slice(data, data.length - 32, data.length);
        KdfCallback kdfCallback = new KdfCallback(this, cost, salt, (byte) 0);
        DecryptCallback decryptCallback = new DecryptCallback(header, iv, ciphertext, expectedMac, (byte) 1);
        return (byte[]) this.vault.getCached(this.vaultId, cost, salt, kdfCallback, decryptCallback);
    }

    public final byte[] encrypt(byte[] data) {
        data.getClass();
        if (this.mode != 1) {
            throw new CryptoException(PathNodeFactory.describe(this.mode, "Invalid crypto mode: "));
        }
        VaultSalt memo;
        try {
            Callback saltSource = (Callback) this.vault.cache;
            // Salt and cost come from the callback in vault.cache; a missing callback or a null
            // result stops encryption.
            memo = saltSource != null ? (VaultSalt) saltSource.call() : null;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CryptoException("Reading the vault salt failed", e);
        }
        if (memo == null) {
            throw new CryptoException("Writing V4 needs the vault salt");
        }
        byte[] salt = memo.salt;
        byte[] iv = RandomBytes.generate();
        int cost = memo.version;
        if (this.mode != 1) {
            throw new CryptoException(PathNodeFactory.describe(this.mode, "Invalid crypto mode: "));
        }
        if (salt.length != 16 || 1 > cost || cost >= 1000001) {
            throw new CryptoException("Invalid V4 parameters");
        }
        // After version 4 and KDF 1, the cost is written big-endian; for example, cost 100000 is
        // 0x000186A0, stored as 00 01 86 A0.
        byte[] header = ArrayUtils2.concat(ArrayUtils2.concat(new byte[]{4, 1}, new byte[]{(byte) (cost >>> 24), (byte) (cost >>> 16), (byte) (cost >>> 8), (byte) cost}), salt);
        KdfCallback kdfCallback = new KdfCallback(this, cost, salt, (byte) 1);
        EncryptCallback encryptCallback = new EncryptCallback(iv, data, header, (byte) 9);
        return (byte[]) this.vault.getCached(this.vaultId, cost, salt, kdfCallback, encryptCallback);
    }
}
