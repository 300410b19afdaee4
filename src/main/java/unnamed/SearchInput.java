package unnamed;

import com.er.mo.apps.mypasswords.R;

/**
 * The search bar's input: its leading icon (the search icon, or while open a back button that
 * closes the search), then collapsed a "Search" field that opens the search when clicked, open
 * the text field whose edits set the query.
 */
public final class SearchInput implements Function2 {
    public final String query;
    public final Action2 onQueryChange;
    public final boolean expanded;
    public final Action2 onExpandedChange;

    public SearchInput(String query, Action2 onQueryChange, KeyboardHandle keyboard, boolean expanded, Action2 onExpandedChange) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        String hint = StringResources.get(R.string.menu_search, host);
        PlainWidgets.row(host);
        ComposableLambdas.create(-1893341470, new ContentLambda2(onExpandedChange, expanded), host).content(host, 0);
        if (expanded) {
            PlainWidgets.field(host, hint, query, onQueryChange, false);
        } else {
            PlainWidgets.button(host, hint, (Callback) () -> onExpandedChange.invoke(Boolean.TRUE));
        }
        PlainWidgets.end(host);
        return Unit.INSTANCE;
    }
}
