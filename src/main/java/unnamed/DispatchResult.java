package unnamed;

/**
 * The outcome of parsing an OTP value: its validity, the parameters when valid, and whether it came
 * from an otpauth URI (false for a bare base32 key).
 */
public final class DispatchResult {
    public final Object validity;
    public final OtpConfig config;
    public final boolean isUri;

    public DispatchResult(OtpValidity validity, OtpConfig config, boolean isUri) {
        this.validity = validity;
        this.config = config;
        this.isUri = isUri;
    }
}
