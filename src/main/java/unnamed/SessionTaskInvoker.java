/*
 * Function2 that captures a Key, a session string, four Function2 slots and several state objects,
 * and on invoke forwards them all, plus the UiHost received as the first argument, to
 * executor.execute.
 */
package unnamed;

/**
 * Function2, который вызывает {@link Key}.execute с сохранёнными аргументами
 * и возвращает {@link Unit#INSTANCE}.
 */
public final class SessionTaskInvoker implements Function2 {
    public final DataSource dataSource;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final ScrollState scrollState;
    public final SessionOptions options;
    public final StretchConfig stretchConfig;
    public final ItemSource itemSource;
    public final boolean enabled;
    public final String session;
    public final Key executor;
    public final int changed;

    /**
     * Parameter order here differs from the field declarations; execute receives them in
     * constructor order without executor, followed by the host and the flags.
     */
    public SessionTaskInvoker(
            Key executor,
            String session,
            Function2 firstSlot,
            boolean enabled,
            DataSource dataSource,
            Function2 secondSlot,
            Function2 thirdSlot,
            Function2 fourthSlot,
            ScrollState scrollState,
            SessionOptions options,
            StretchConfig stretchConfig,
            ItemSource itemSource,
            int changed
    ) {
        this.executor = executor;
        this.session = session;
        this.firstSlot = firstSlot;
        this.enabled = enabled;
        this.dataSource = dataSource;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.scrollState = scrollState;
        this.options = options;
        this.stretchConfig = stretchConfig;
        this.itemSource = itemSource;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object uiHost, Object integer) {
        UiHost uiHostImpl = (UiHost)uiHost;
        ((Integer)integer).intValue();
        int changed = this.changed;
        // Bit 0 of the stored changed value is always set before FlagUtils.normalizeFlags, so
        // changed 4 is passed on as normalizeFlags(5).
        executor.execute(
                session,
                firstSlot,
                enabled,
                dataSource,
                secondSlot,
                thirdSlot,
                fourthSlot,
                scrollState,
                options,
                stretchConfig,
                itemSource,
                uiHostImpl,
                FlagUtils.normalizeFlags(changed | 1)
        );
        return Unit.INSTANCE;
    }
}
