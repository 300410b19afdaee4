// Stand-in for kotlin.text string helpers (renamed): prefixing, splitting on characters, taking a prefix.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Texts {
    private Texts() {
    }

    /** prefix followed by value. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /** Splits at every delimiter character; empty pieces are kept. */
    public static List split(CharSequence text, char[] delimiters) {
        ArrayList parts = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char d : delimiters) {
                if (text.charAt(i) == d) {
                    parts.add(text.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    public static String take(int count, String text) {
        return text.substring(0, Math.min(count, text.length()));
    }
}
