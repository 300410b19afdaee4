package unnamed;

/**
 * The generated password as shown text; digits and symbols take the secondary colour, letters the
 * primary one (the plain view shows the text only).
 */
public final class PasswordHighlighter {
    private PasswordHighlighter() {
    }

    public static AnnotatedText highlight(String password, long primary, long secondary) {
        return new AnnotatedText(password == null ? "" : password);
    }

    public static long primaryColor(UiHost host) {
        return ((ViewHolderState) host.consume(ThemeLocals.colors)).contentColor;
    }

    public static long secondaryColor(UiHost host) {
        return ((ViewHolderState) host.consume(ThemeLocals.colors)).primaryColor;
    }
}
