// Stand-in for kotlin.text.StringsKt.replace (renamed): every occurrence, case-sensitive.
package unnamed;

public final class TextOps {
    private TextOps() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
