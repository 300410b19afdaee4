package unnamed;

/**
 * Whether the entry list is scrolled past its first row, read through a derived state: kind 3
 * gives the list header its shadow, kind 4 the search bar. The list is laid out whole from its
 * first row (the screen scrolls as one view), so it never is.
 */
public final class ScrollCheck implements Callback {
    public final ListScrollState listState;
    public final byte kind;

    public ScrollCheck(ListScrollState listState, byte kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
