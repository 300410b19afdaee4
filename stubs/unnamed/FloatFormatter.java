// Stand-in for Compose's Float.toStringAsFixed (renamed): the value with one decimal.
package unnamed;

public final class FloatFormatter {
    private FloatFormatter() {
    }

    public static String format(float value) {
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }
}
