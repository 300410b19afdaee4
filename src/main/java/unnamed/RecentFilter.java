package unnamed;

import com.er.mo.apps.mypasswords.R;

/**
 * The drawer's recent row: entries changed in the last 30 days.
 */
public final class RecentFilter extends ResultEntry {
    public static final RecentFilter INSTANCE = new RecentFilter();

    private RecentFilter() {
        super(R.string.list_filter_recent, new VectorIcon("Outlined.History"));
    }
}
