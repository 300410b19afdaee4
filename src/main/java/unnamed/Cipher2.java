/*
 * Puts the three cipher formats behind byte methods that check the mode, and string methods that
 * wrap them in Base64 and UTF-8. Each call builds a fresh format object from the password. The
 * holder is passed only to the version 4 codec.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * A password-bound cipher. mode 1 encrypts, 2 decrypts; the version picks the format: 2 and 3 are
 * the older AES/CBC formats keyed from the password alone, 4 is V4Codec with the holder's key cache.
 */
public class Cipher2 {
    public final byte mode;
    public final String password;
    public final EventUploader holder;

    /**
     * Uses a new holder, so this instance shares no key cache with any other.
     */
    public Cipher2(int mode, String password) {
        this(mode, password, new EventUploader((Callback) null));
    }

    public Cipher2(int mode, String password, EventUploader holder) {
        // Fails right away with NullPointerException when the password is null.
        password.getClass();
        this.mode = (byte) mode;
        this.password = password;
        this.holder = holder;
    }

    /**
     * Version 2 uses EncryptionKey type 1, and version 3 uses type 2.
     */
    public final EncryptionKey cipherV2() {
        return new EncryptionKey((byte) 1, this.mode, this.password);
    }

    public final EncryptionKey cipherV3() {
        return new EncryptionKey((byte) 2, this.mode, this.password);
    }

    public final V4Codec cipherV4() {
        return new V4Codec(this.mode, this.password, this.holder);
    }

    public final byte[] encryptBytes(int version, byte[] data) {
        // Calling encrypt on a decrypting instance throws instead of producing output.
        if (this.mode != 1) {
            throw new CryptoException("Invalid crypto mode: " + this.mode);
        }
        switch (version) {
            case 2: return cipherV2().cipher.encrypt(data);
            case 3: return cipherV3().cipher.encrypt(data);
            case 4: return cipherV4().encrypt(data);
            default: throw new CryptoException("Unknown crypto version " + version);
        }
    }

    public final byte[] decryptBytes(int version, byte[] data) {
        // Null or empty input returns null before the mode check, so this holds even on an
        // encrypting instance.
        if (data == null || data.length == 0) {
            return null;
        }
        if (this.mode != 2) {
            throw new CryptoException("Invalid crypto mode: " + this.mode);
        }
        switch (version) {
            case 2: return cipherV2().cipher.decrypt(data);
            case 3: return cipherV3().cipher.decrypt(data);
            case 4: return cipherV4().decrypt(data);
            default: throw new CryptoException("Unknown crypto version " + version);
        }
    }

    /** Null stays null; the result is URL-safe Base64 without line breaks. */
    public final String encrypt(int version, String text) {
        if (text == null) {
            return null;
        }
        return Base64Codec.encode(10, encryptBytes(version, text.getBytes(StandardCharsets.UTF_8)));
    }

    public final String decrypt(int version, String text) {
        if (text == null) {
            return null;
        }
        byte[] data;
        try {
            data = Base64Codec.decode(10, text);
        } catch (IllegalArgumentException e) {
            // Invalid Base64 is wrapped, so callers only have to handle CryptoException.
            throw new CryptoException("Not Base64", e);
        }
        byte[] plain = decryptBytes(version, data);
        // A null result from decryptBytes, as for empty decoded bytes, becomes an empty string
        // rather than null.
        return plain == null ? "" : new String(plain, StandardCharsets.UTF_8);
    }

    public final String encryptString(int version, String text) {
        return encrypt(version, text);
    }

    public final String decryptString(int version, String text) {
        return decrypt(version, text);
    }

    /** Encrypts or decrypts by mode. */
    public final String applyString(int version, String text) {
        // Any mode other than 1 decrypts, and decryptBytes then throws unless the mode is 2.
        return this.mode == 1 ? encrypt(version, text) : decrypt(version, text);
    }

    public final byte[] applyBytes(int version, byte[] data) {
        return this.mode == 1 ? encryptBytes(version, data) : decryptBytes(version, data);
    }

    /** Runs the cipher once so the holder caches the derived key. */
    public final String warmUp(int version, String text) {
        return applyString(version, text);
    }

    /**
     * Same as warmUp, and like it throws CryptoException for versions other than 2, 3 and 4.
     */
    public final String configure(int version, String text) {
        return warmUp(version, text);
    }
}
