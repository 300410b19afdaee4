package unnamed;

/**
 * Another name of Base64Codec's decoder.
 */
public final class Base64Decoder {
    private Base64Decoder() {
    }

    public static byte[] decode(int flags, String text) {
        return Base64Codec.decode(flags, text);
    }
}
