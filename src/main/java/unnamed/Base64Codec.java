/*
 * Static helpers with the data argument last. Each one hands straight to android.util.Base64 or
 * java.lang.String.
 */
package unnamed;

import android.util.Base64;

/**
 * Base64 with android.util.Base64 flags, and the string tests DatabaseOperations calls.
 */
public final class Base64Codec {
    private Base64Codec() {
    }

    public static String encode(int flags, byte[] data) {
        return Base64.encodeToString(data, flags);
    }

    /** Throws IllegalArgumentException on bad input. */
    public static byte[] decode(int flags, String text) {
        return Base64.decode(text, flags);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        // regionMatches returns false when the prefix is longer than s, instead of throwing.
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean hintMatches(String expected, String hint) {
        return expected.equalsIgnoreCase(hint);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        // If the suffix is longer than s, the start offset is negative, and regionMatches answers
        // false.
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static String replace(String s, String oldValue, String newValue) {
        // Replaces every literal occurrence, with no regular expression.
        return s.replace(oldValue, newValue);
    }
}
