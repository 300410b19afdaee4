// Stand-in for a host-name character test the app inlined: letters, digits, '-', '.' and '_' are allowed.
package unnamed;

public final class CharChecks {
    private CharChecks() {
    }

    public static boolean isDisallowed(char c) {
        return !(Character.isLetterOrDigit(c) || c == '-' || c == '.' || c == '_');
    }
}
