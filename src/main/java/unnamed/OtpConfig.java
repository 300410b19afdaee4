package unnamed;

/**
 * TOTP parameters: key bytes, HMAC, number of digits, period in seconds and issuer (the URI label).
 */
public final class OtpConfig {
    public static final DispatchResult FALLBACK = new DispatchResult(OtpValidity.EMPTY, null, false);
    public static final DispatchResult INVALID = new DispatchResult(OtpValidity.INVALID, null, true);
    public static final DispatchResult HOTP = new DispatchResult(OtpValidity.UNSUPPORTED, null, true);

    public final byte[] key;
    public final OtpAlgorithm algorithm;
    public final int digits;
    public final int period;
    public final String issuer;

    public OtpConfig(byte[] key, OtpAlgorithm algorithm, int digits, int period, String issuer) {
        this.key = key;
        this.algorithm = algorithm;
        this.digits = digits;
        this.period = period;
        this.issuer = issuer;
    }
}
