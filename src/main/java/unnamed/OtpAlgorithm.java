package unnamed;

/**
 * The HMAC of a TOTP code, with its JCE Mac name.
 */
public enum OtpAlgorithm {
    SHA1("HmacSHA1"),
    SHA256("HmacSHA256"),
    SHA512("HmacSHA512");

    public final String macName;

    OtpAlgorithm(String macName) {
        this.macName = macName;
    }
}
