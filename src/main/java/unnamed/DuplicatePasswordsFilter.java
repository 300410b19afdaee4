/*
 * One shared instance, made once from the duplicates filter string and the outlined content-copy
 * vector icon; the constructor is private.
 */
package unnamed;

import com.er.mo.apps.mypasswords.R;

/**
 * The drawer's duplicate-passwords row (a paid feature).
 */
public final class DuplicatePasswordsFilter extends ResultEntry {
    public static final DuplicatePasswordsFilter INSTANCE = new DuplicatePasswordsFilter();

    private DuplicatePasswordsFilter() {
        super(R.string.list_filter_duplicates, new VectorIcon("Outlined.ContentCopy"));
    }
}
