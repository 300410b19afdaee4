/*
 * Captures every argument of a ContentLayouts.render call so it can run later as a two-argument
 * function. invoke takes a UiHost and an Integer, unboxes and discards the Integer, sets the
 * lowest flag bit, normalizes the flags and mask through FlagUtils, then forwards all stored
 * values with the host to render and returns Unit.
 */
package unnamed;

public final class ProcessingFunction implements Function2 {
    public final Function2 fetcher;
    public final ContentLambda keySelector;
    public final Function2 mapper;
    public final Function2 reducer;
    public final Function2 filter;
    public final Function2 sink;
    public final Function2 errorHandler;
    public final boolean enabled;
    public final LayoutConfig config;
    public final LayoutOptions options;
    public final Function1 listener;
    public final ItemSource scope;
    public final Function2 fallback;
    public final ContentState state;
    /**
     * Kept raw; normalization happens on each invoke, not at construction.
     */
    public final int flags;
    public final int mask;

    public ProcessingFunction(Function2 fetcher, ContentLambda keySelector, Function2 mapper, Function2 reducer, Function2 filter, Function2 sink, Function2 errorHandler, boolean enabled, LayoutConfig config, LayoutOptions options, Function1 listener, ItemSource scope, Function2 fallback, ContentState state, int flags, int mask) {
        this.fetcher = fetcher;
        this.keySelector = keySelector;
        this.mapper = mapper;
        this.reducer = reducer;
        this.filter = filter;
        this.sink = sink;
        this.errorHandler = errorHandler;
        this.enabled = enabled;
        this.config = config;
        this.options = options;
        this.listener = listener;
        this.scope = scope;
        this.fallback = fallback;
        this.state = state;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiHost host = (UiHost) p0;
        ((Integer) p1).intValue();
        // Bit value 1 is forced on before normalizing, so flags of 4 enter as 5; the mask is
        // normalized without that bit.
        int updatedFlags = FlagUtils.normalizeFlags(flags | 1);
        int updatedMask = FlagUtils.normalizeFlags(mask);
        ContentLayouts.render(fetcher, keySelector, mapper, reducer, filter, sink, errorHandler, enabled, config, options, listener, scope, fallback, state, host, updatedFlags, updatedMask);
        return Unit.INSTANCE;
    }
}
