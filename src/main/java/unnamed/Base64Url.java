package unnamed;

import android.util.Base64;

/**
 * The URL-safe Base64 of WebAuthn: no padding, no line breaks. decode also takes padded input and
 * throws IllegalArgumentException on bad input.
 */
public class Base64Url {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
