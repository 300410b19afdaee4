// Stand-in for kotlin.text.Charsets (renamed): the UTF-8 charset.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCodec {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private TextCodec() {
    }
}
