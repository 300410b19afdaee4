package unnamed;

import com.er.mo.apps.mypasswords.R;

/** The message shown for a checked one-time-password value; null when it is valid. */
public final class ValidityMessages {
    private ValidityMessages() {
    }

    public static Integer messageIdFor(Object validity) {
        if (validity == OtpValidity.VALID) {
            return null;
        }
        if (validity == OtpValidity.EMPTY) {
            return R.string.otp_error_empty;
        }
        if (validity == OtpValidity.UNSUPPORTED) {
            return R.string.otp_error_unsupported;
        }
        return R.string.otp_error_invalid;
    }
}
