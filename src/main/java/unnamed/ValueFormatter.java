package unnamed;

/** How a passkey field (type 2) reads on the watch: its stored text, never null. */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    public static String format(String value) {
        return value != null ? value : "";
    }
}
