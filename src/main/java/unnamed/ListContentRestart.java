/*
 * Re-runs the list column when its restart block fires by replaying the same call to
 * PasswordListScreens.listContent. The fields hold that call's arguments and pass them back in the
 * same order.
 */
package unnamed;

import java.util.List;

/**
 * Recomposes the list column (banner, header, notification card, entries) with its arguments.
 */
public final class ListContentRestart implements TwoArgFunction {
    /**
     * Each field matches one listContent parameter, so a parameter added there needs a field and
     * constructor argument here.
     */
    public final ContentPadding padding;
    public final List labels;
    public final boolean searchActive;
    public final List entries;
    public final Object selection;
    public final long today;
    public final boolean showLauncherCard;
    public final Callback onLauncherResult;
    public final ListScrollState listState;
    public final boolean showBanner;
    public final Callback onBannerClick;
    public final int flags;

    public ListContentRestart(ContentPadding padding, List labels, boolean searchActive, List entries, Object selection,
            long today, boolean showLauncherCard, Callback onLauncherResult, ListScrollState listState, boolean showBanner,
            Callback onBannerClick, int flags) {
        this.padding = padding;
        this.labels = labels;
        this.searchActive = searchActive;
        this.entries = entries;
        this.selection = selection;
        this.today = today;
        this.showLauncherCard = showLauncherCard;
        this.onLauncherResult = onLauncherResult;
        this.listState = listState;
        this.showBanner = showBanner;
        this.onBannerClick = onBannerClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored; the stored flags get their lowest bit set and
        // pass through FlagUtils.update.
        PasswordListScreens.listContent(padding, labels, searchActive, entries, selection, today, showLauncherCard,
                onLauncherResult, listState, showBanner, onBannerClick, (UiHost) composer, FlagUtils.update(flags | 1));
        return UnitValue.INSTANCE;
    }
}
