// Stand-in for kotlin.text.StringsKt (renamed): the string helpers the code calls, delegating to kotlin-stdlib; a trailing int is Kotlin's default mask and is ignored.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public class StringUtil {
    protected StringUtil() {
    }

    /** padEnd: s followed by spaces up to length. */
    public static String fit(int length, String s) {
        return StringsKt.padEnd(s, length, ' ');
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String trimEnd(String s, char... chars) {
        return StringsKt.trimEnd(s, chars);
    }

    public static String removePrefix(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static List lines(CharSequence s) {
        return StringsKt.lines(s);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static int indexOf(CharSequence s, char c, int start, int mask) {
        return StringsKt.indexOf(s, c, start, false);
    }

    public static int indexOf(CharSequence s, String other, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, other, start, ignoreCase);
    }

    public static int lastIndexOf(CharSequence s, char c) {
        return StringsKt.lastIndexOf(s, c, s.length() - 1, false);
    }

    public static List split(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List split(CharSequence s, String[] delimiters, int mask) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
