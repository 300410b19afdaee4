package unnamed;

import java.util.HashSet;

/**
 * A set of values tied to the current session; App clears it whenever the session changes. Lock
 * the bucket itself around use.
 */
public final class CacheBucket {
    public final HashSet entries = new HashSet();

    /** Adds a random one-time token (16 bytes, base64url) and returns it. */
    public final synchronized String issueToken() {
        byte[] bytes = new byte[16];
        new java.security.SecureRandom().nextBytes(bytes);
        String token = android.util.Base64.encodeToString(bytes, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
        entries.add(token);
        return token;
    }
}
