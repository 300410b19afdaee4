// Stand-in for the Kotlin data-class helpers R8 inlined (renamed): hash folding and toString pieces.
package unnamed;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** (acc + hash of value) times multiplier. */
    public static int mix(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static String appendField(StringBuilder sb, String label, Object value, String suffix) {
        return sb.append(label).append(value).append(suffix).toString();
    }
}
