package unnamed;

import com.er.mo.apps.mypasswords.R;

/**
 * The drawer's expiring row: entries with an expiry date, shown with their badges (a paid feature).
 */
public final class ExpiryFilter extends ResultEntry {
    public static final ExpiryFilter INSTANCE = new ExpiryFilter();

    private ExpiryFilter() {
        super(R.string.list_filter_expiring, new VectorIcon("Outlined.Event"));
    }
}
