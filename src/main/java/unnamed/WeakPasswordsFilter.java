package unnamed;

import com.er.mo.apps.mypasswords.R;

/**
 * The drawer's weak-passwords row (a paid feature).
 */
public final class WeakPasswordsFilter extends ResultEntry {
    public static final WeakPasswordsFilter INSTANCE = new WeakPasswordsFilter();

    private WeakPasswordsFilter() {
        super(R.string.list_filter_weak, new VectorIcon("Outlined.Warning"));
    }
}
