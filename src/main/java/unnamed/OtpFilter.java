package unnamed;

import com.er.mo.apps.mypasswords.R;

/**
 * The drawer's one-time-password row: entries with a code, shown with their codes.
 */
public final class OtpFilter extends ResultEntry {
    public static final OtpFilter INSTANCE = new OtpFilter();

    private OtpFilter() {
        super(R.string.list_filter_otp, new VectorIcon("Outlined.Lock"));
    }
}
