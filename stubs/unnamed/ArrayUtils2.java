// Stand-in for Kotlin collection and array helpers (joinToString, copyInto, asList ...) under a renamed class.
package unnamed;

import java.util.Arrays;

/**
 * Byte-array helpers.
 */
public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    /** joinToString over an array: ", " between the transformed items, inside prefix and postfix. */
    public static String join(Object[] items, String prefix, String postfix, ArrayFormatter transform, int mask) {
        return ListUtils.joinToString(Arrays.asList(items), ", ", prefix, postfix, transform, mask);
    }

    public static java.util.List asList(Object[] items) {
        return Arrays.asList(items);
    }

    /** Bytes from (inclusive) to (exclusive). */
    public static byte[] slice(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static byte[] copyRange(byte[] data, int from, int to) {
        return slice(data, from, to);
    }

    public static boolean arraysEqual(Object[] a, Object[] b) {
        return Arrays.deepEquals(a, b);
    }

    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** Copies source[start, end) into destination from destOffset on. */
    public static Object[] copyInto(int destOffset, int start, int end, Object[] source, Object[] destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
        return destination;
    }
}
