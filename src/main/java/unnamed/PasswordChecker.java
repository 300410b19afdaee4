package unnamed;

/**
 * Master-password character rules.
 */
public final class PasswordChecker {
    private PasswordChecker() {
    }

    /** True when the text holds a control, format (zero-width), line or paragraph separator character. */
    public static boolean containsInvisible(String password) {
        for (int i = 0; i < password.length(); ) {
            int cp = password.codePointAt(i);
            switch (Character.getType(cp)) {
                case Character.CONTROL:
                case Character.FORMAT:
                case Character.LINE_SEPARATOR:
                case Character.PARAGRAPH_SEPARATOR:
                case Character.SURROGATE:
                case Character.UNASSIGNED:
                    return true;
                default:
                    i += Character.charCount(cp);
            }
        }
        return false;
    }

    public static boolean hasInvalidCharacters(String password) {
        return containsInvisible(password);
    }

    /** A password the verifier accepts: not empty, nothing invisible. */
    public static boolean isValid(String password) {
        return password != null && !password.isEmpty() && !containsInvisible(password);
    }
}
