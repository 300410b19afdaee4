/*
 * Returns the raw digest bytes, 20 for SHA-1 and 32 for SHA-256, from a fresh MessageDigest on
 * each call.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests of a password's UTF-8 bytes: kind 1 SHA-1, otherwise SHA-256.
 */
public final class Hashes {
    private Hashes() {
    }

    public static byte[] digest(int kind, String text) {
        try {
            return MessageDigest.getInstance(kind == 1 ? "SHA-1" : "SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm becomes an unchecked CryptoException, so callers need no throws
            // clause.
            throw new CryptoException("Digest not available", e);
        }
    }
}
