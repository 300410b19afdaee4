package unnamed;

/**
 * The label of a built-in drawer row: the filter's title and its count, as "All (3)". The kind picks the
 * filter: 0 all, 1 favourites, 2 recent, 3 weak, 4 duplicates, 5 expiring.
 */
public final class FilterLabel implements Function2 {
    private static final ResultEntry[] FILTERS = {AllItemsFilter.INSTANCE, FavoritesFilter.INSTANCE,
            RecentFilter.INSTANCE, WeakPasswordsFilter.INSTANCE, DuplicatePasswordsFilter.INSTANCE,
            ExpiryFilter.INSTANCE};
    public final int count;
    public final byte kind;

    public FilterLabel(int count, byte kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        PlainWidgets.text(host, StringResources.stringResource(FILTERS[kind].index, host) + " (" + count + ")");
        return UnitValue.INSTANCE;
    }
}
