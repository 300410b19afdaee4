package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The open search bar's content: the entries matching the query, as list rows (labels is the
 * list of picked entries the rows mark).
 */
public final class SearchResults implements Function3 {
    public final List entries;
    public final List labels;
    public final Context context;
    public final ListMode mode;
    public final long today;

    public SearchResults(List entries, List labels, Context context, ListMode mode, long today, float topInset) {
        this.entries = entries;
        this.labels = labels;
        this.context = context;
        this.mode = mode;
        this.today = today;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Defaults bit 0x20: the results keep their own remembered scroll state.
        PasswordListScreens.entryList(entries, labels, context, mode, today, null, null, (UiHost) composer, 0, 0x20);
        return Unit.INSTANCE;
    }
}
