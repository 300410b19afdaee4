package unnamed;

/**
 * A checked OTP input: its validity and the value to store (an otpauth URI), null unless valid.
 */
public final class OtpCheckResult {
    public final OtpValidity validity;
    public final String value;

    public OtpCheckResult(OtpValidity validity, String value) {
        this.validity = validity;
        this.value = value;
    }
}
