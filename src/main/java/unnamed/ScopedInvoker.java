/*
 * Defers a call to ScopeRunner.run with a fixed key, index, handler and item source, taking the
 * UiHost from the call itself.
 */
package unnamed;

/**
 * Function2, который вызывает {@link ScopeRunner#run} с сохранёнными аргументами
 * и возвращает {@link Unit#INSTANCE}.
 */
public final class ScopedInvoker implements Function2 {
    public final int index;
    public final Object key;
    public final ItemSource itemSource;
    public final ScopeHandler handler;
    public final int changed;

    public ScopedInvoker(Object key, int index, ScopeHandler handler, ItemSource itemSource, int changed) {
        this.key = key;
        this.index = index;
        this.handler = handler;
        this.itemSource = itemSource;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        UiHost host = (UiHost)o;
        ((Integer)o2).intValue();

        int changed = this.changed;
        // The Integer argument is only unboxed; the stored changed value with bit 0 forced on, so
        // 2 becomes 3, goes through normalizeFlags instead.
        ScopeRunner.run(
                key,
                index,
                handler,
                itemSource,
                host,
                FlagUtils.normalizeFlags(changed | 1)
        );
        return Unit.INSTANCE;
    }
}
