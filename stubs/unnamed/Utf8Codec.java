// Stand-in for kotlin.text decodeToString / encodeToByteArray (renamed): UTF-8 both ways, malformed input replaced.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Utf8Codec {
    private Utf8Codec() {
    }

    public static String decodeToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] encodeToBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
