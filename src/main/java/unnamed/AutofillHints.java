package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Autofill hints compared whole and without case: hints of one-time-code fields, and hints of
 * fields that are no login field at all (payment card, address), which are left unfilled.
 */
public final class AutofillHints {
    public static final List codeHints = Arrays.asList("smsOTPCode", "2faAppOTPCode", "emailOTPCode", "one-time-code", "otp");
    public static final ArrayList ignoredHints = new ArrayList(Arrays.asList("creditCardNumber", "creditCardSecurityCode",
            "creditCardExpirationDate", "postalAddress", "postalCode"));

    private AutofillHints() {
    }
}
