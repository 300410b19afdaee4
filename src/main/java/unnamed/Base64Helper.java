package unnamed;

/**
 * Base64Url under the name the passkey screens call.
 */
public final class Base64Helper extends Base64Url {
    public static String encodeBase64Url(byte[] data) {
        return encode(data);
    }
}
