// Stand-in for kotlin.text.StringsKt.encodeToByteArray (renamed): UTF-8 bytes.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class TextBytes {
    private TextBytes() {
    }

    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
