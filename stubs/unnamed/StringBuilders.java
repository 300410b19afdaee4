// Stand-in for kotlin.text StringBuilder.append(vararg) (renamed): appends each value and returns the text.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAll(StringBuilder sb, Object... values) {
        for (Object value : values) {
            sb.append(value);
        }
        return sb.toString();
    }
}
