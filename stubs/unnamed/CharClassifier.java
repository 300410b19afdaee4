// Stand-in for kotlin.text.CharsKt.isWhitespace (renamed).
package unnamed;

public final class CharClassifier {
    private CharClassifier() {
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
