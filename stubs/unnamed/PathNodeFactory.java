// Stand-in for R8-merged Kotlin string-template helpers (renamed): joins a value with its prefix or neighbours.
package unnamed;

public class PathNodeFactory {
    protected PathNodeFactory() {
    }

    public static PathBuilder startPath(float x, float y) {
        PathBuilder path = new PathBuilder((byte) 0);
        path.moveTo(x, y);
        return path;
    }

    /** A path that starts with a line: the R8-named builder CameraMetadataDump's icon uses. */
    static nz2 startPath(float x, float y, float x2, float y2) {
        nz2 path = new nz2();
        path.moveTo(x, y);
        path.lineTo(x2, y2);
        return path;
    }

    /** One step of a data class hashCode: (hash + value's hash) * factor. */
    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** The same step for a boolean field. */
    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineHash(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String describe(int value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder describe(String first, float a, String second, float b, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    public static String prefixed(int value, String prefix) {
        return describe(value, prefix);
    }

    public static String concatIndex(int value, String prefix) {
        return describe(value, prefix);
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
