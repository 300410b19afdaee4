package unnamed;

/**
 * A one-time-password field that yields codes: its position among the entry's fields, its name
 * and its otpauth value, from which OtpCodes makes the current code.
 */
public final class OtpCode2 {
    public final int position;
    public final String title;
    public final String params;

    public OtpCode2(int position, String title, String params) {
        this.position = position;
        this.title = title;
        this.params = params;
    }
}
