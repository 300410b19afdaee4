/*
 * A single shared filter row labelled All, with a list icon; its constructor is private.
 */
package unnamed;

import com.er.mo.apps.mypasswords.R;

/**
 * The drawer's "All" row: every entry.
 */
public final class AllItemsFilter extends ResultEntry {
    public static final AllItemsFilter INSTANCE = new AllItemsFilter();

    private AllItemsFilter() {
        super(R.string.list_filter_all, new VectorIcon("Outlined.List"));
    }
}
