/*
 * Stores every argument of one searchBar call and replays them when invoked. It lets
 * PasswordListScreens.searchBar be run again with the same state, callbacks and lists without the
 * caller passing them anew.
 */
package unnamed;

import java.util.List;

/**
 * Re-runs the search bar with the arguments of its last run.
 */
public final class SearchBarRestart implements Function2 {
    public final boolean expanded;
    public final Action2 onExpandedChange;
    public final String query;
    public final Action2 onQueryChange;
    public final Callback onMenuClick;
    public final Callback onMoreClick;
    public final List entries;
    public final List labels;
    public final ListMode mode;
    public final long today;
    public final int flags;

    public SearchBarRestart(boolean expanded, Action2 onExpandedChange, String query, Action2 onQueryChange, Callback onMenuClick,
                            Callback onMoreClick, List entries, List labels, ListMode mode, long today, int flags) {
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onMenuClick = onMenuClick;
        this.onMoreClick = onMoreClick;
        this.entries = entries;
        this.labels = labels;
        this.mode = mode;
        this.today = today;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument passed to invoke is ignored. The stored flags are passed with bit 0
        // set on every re-run, and composer is cast to UiHost.
        PasswordListScreens.searchBar(expanded, onExpandedChange, query, onQueryChange, onMenuClick, onMoreClick, entries, labels,
                mode, today, (UiHost) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
