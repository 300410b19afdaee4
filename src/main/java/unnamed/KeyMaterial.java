/*
 * Runs AES/CBC under a key and IV fixed at construction, with the mode also fixed so that an
 * instance only encrypts or only decrypts. A fresh Cipher is made per call, so no state is kept
 * between calls.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with PKCS#7 padding under one key and IV; mode 1 encrypts, 2 decrypts.
 */
public final class KeyMaterial {
    public final int mode;
    public final byte[] key;
    public final byte[] iv;

    public KeyMaterial(int mode, byte[] key, byte[] iv) {
        this.mode = mode;
        this.key = key;
        this.iv = iv;
    }

    public final byte[] encrypt(byte[] data) {
        // Calling the wrong direction throws instead of silently running the other operation.
        if (mode != 1) {
            throw new CryptoException("Invalid crypto mode: " + mode);
        }
        return run(Cipher.ENCRYPT_MODE, data);
    }

    public final byte[] decrypt(byte[] data) {
        if (mode != 2) {
            throw new CryptoException("Invalid crypto mode: " + mode);
        }
        return run(Cipher.DECRYPT_MODE, data);
    }

    private byte[] run(int opmode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(opmode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new CryptoException("AES failed", e);
        }
    }
}
