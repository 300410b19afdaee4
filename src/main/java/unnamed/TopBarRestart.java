/*
 * Packs the top bar's twelve callbacks into one array at construction and spreads them back out,
 * in the same order, when invoke redraws the bar with the saved title, selection and scroll
 * behaviour.
 */
package unnamed;

/**
 * Re-runs PasswordListScreens.topBar with the arguments it was given (its restart block).
 */
public final class TopBarRestart implements Function2 {
    public final int titleRes;
    public final Object selection;
    public final TopBarScroll scrollBehavior;
    public final Callback[] actions;
    public final int flags;

    public TopBarRestart(int titleRes, Object selection, TopBarScroll scrollBehavior, Callback onNavigationClick,
            Callback onFirstAction, Callback onSecondAction, Callback onThirdAction, Callback onFourthAction,
            Callback onFifthAction, Callback onSixthAction, Callback onSeventhAction, Callback onEighthAction,
            Callback onNinthAction, Callback onTenthAction, Callback onEleventhAction, int flags) {
        this.titleRes = titleRes;
        this.selection = selection;
        this.scrollBehavior = scrollBehavior;
        // Index 0 is the navigation click and indexes 1 to 11 are the first to eleventh actions,
        // so a[n] lines up with the matching parameter of topBar.
        this.actions = new Callback[] {onNavigationClick, onFirstAction, onSecondAction, onThirdAction, onFourthAction,
                onFifthAction, onSixthAction, onSeventhAction, onEighthAction, onNinthAction, onTenthAction,
                onEleventhAction};
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Callback[] a = actions;
        // The lowest bit of flags is set before FlagUtils.toFlags converts it, so flags 4 goes in
        // as 5.
        PasswordListScreens.topBar(titleRes, selection, scrollBehavior, a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7],
                a[8], a[9], a[10], a[11], (UiHost) composer, FlagUtils.toFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}
