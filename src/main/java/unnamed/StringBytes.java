/*
 * Encodes a string as UTF-8 bytes, so "é" gives two bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class StringBytes {
    private StringBytes() {
    }

    public static byte[] toBytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
