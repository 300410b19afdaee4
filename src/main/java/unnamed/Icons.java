/*
 * Static helpers for icons and UI values. The row and dialog icon sources and a dialog title are
 * built once, at class load. The Outlined.Home vector and each ViewHolderState's CachedSpec are
 * built on first request and then cached, the first in a static field and the second on the
 * holder. rememberState keeps a callback and a RememberedState across composer passes and rebuilds
 * the state when either f check returns true.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class Icons {

    public static ImageVector outlinedHomeIcon;
    // Icon contents of the entry screen's rows and dialogs, drawn by the Compose stand-in as labelled placeholders.
    public static final ItemSource INFO_ITEM_ICON = Ui.iconLambda("Copy");
    /**
     * Uses the same label as INFO_ITEM_ICON; CLEAR_DIALOG_ICON likewise repeats
     * DELETE_DIALOG_ICON's label.
     */
    public static final ItemSource SECONDARY_INFO_ITEM_ICON = Ui.iconLambda("Copy");
    public static final ItemSource DELETE_DIALOG_ICON = Ui.iconLambda("Delete");
    public static final ItemSource CLEAR_DIALOG_ICON = Ui.iconLambda("Delete");
    public static final ItemSource CLEAR_DIALOG_TITLE = Ui.textLambda(com.er.mo.apps.mypasswords.R.string.view_clear_history);
    public static final float defaultWidth = 64f;
    public static final float defaultHeight = 64f;
    public static final float maxWidth = 152f;
    public static final long[] emptyLongArray = new long[0];

    /**
     * A null cachedSpec causes six tokens to be resolved, in the order a, c, b, e, f, d, and the
     * result to be stored on the holder; later calls return the stored spec.
     */
    public static CachedSpec getCachedSpec(ViewHolderState viewHolderState) {
        CachedSpec spec = viewHolderState.cachedSpec;

        return (spec == null)
                ? (viewHolderState
                    .cachedSpec = new CachedSpec(
                            SpecResolver.resolve(viewHolderState, SpecToken.a),
                            SpecResolver.resolve(viewHolderState, SpecToken.c),
                            SpecResolver.resolve(viewHolderState, SpecToken.b),
                            SpecResolver.resolve(viewHolderState, SpecToken.e),
                            SpecResolver.resolve(viewHolderState, SpecToken.f),
                            SpecResolver.resolve(viewHolderState, SpecToken.d)))
                : spec;
    }

    public static final ImageVector getOutlinedHome() {
        ImageVector cached = outlinedHomeIcon;
        if (cached != null)
            return cached;

        // The path is recorded in pb and added to the builder with a single SolidBrush. The built
        // vector is stored in outlinedHomeIcon, so later calls skip all of this work.
        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Outlined.Home",
                24f,
                24f,
                24f,
                24f,
                0L,
                0,
                false,
                96
        );

        int fillType = FillTypes.defaultType;

        SolidBrush solidBrush = new SolidBrush(ColorSpec.b);
        PathBuilder pb = new PathBuilder((byte) 0);

        pb.i(12f, 5.69f);
        pb.h(5f, 4.5f);

        pb.r(18.0f);
        pb.f(-2.0f);
        pb.s(-6.0f);
        pb.e(9.0f);
        pb.s(6.0f);
        pb.e(7.0f);
        pb.s(-7.81f);

        pb.h(5f, -4.5f);

        pb.i(12f, 3f);
        pb.g(2f, 12f);

        pb.f(3.0f);
        pb.s(8.0f);
        pb.f(6.0f);
        pb.s(-6.0f);
        pb.f(2.0f);
        pb.s(6.0f);
        pb.f(6.0f);
        pb.s(-8.0f);
        pb.f(3.0f);
        pb.g(12f, 3f);

        pb.b();

        ImageVectorBuilder.a(
                builder,
                pb.a,
                solidBrush
        );

        ImageVector icon = builder.b();
        outlinedHomeIcon = icon;

        return icon;
    }

    public static BorderStyle getBorderStyle(Composer composer) {
        WeakHashMap holders = InsetsHolder.holders;

        // Reads InsetsHolders.current(composer) twice and combines its g and b into one
        // CombinedInsets.
        return new BorderStyle(
                new CombinedInsets(InsetsHolders.current(composer).g, InsetsHolders.current(composer).b),
                InsetSides.e | 0x10
        );
    }

    public static RememberedState rememberState(StateSource source, Composer composer) {
        Object previous = composer.K();
        MarkerObject empty = ComposerDefaults.EMPTY;

        // When K returns ComposerDefaults.EMPTY, a new SharedCallback is created and passed to g0;
        // otherwise the returned object is reused as the callback.
        if (previous == empty) {
            previous = new SharedCallback((byte) 25);
            composer.g0(previous);
        }
        Callback callback = (Callback) previous;

        // The non-short-circuit | runs both f calls every time, so the composer receives the same
        // sequence of calls whatever the first call returns.
        boolean changed = composer.f(source) | composer.f(callback);

        Object next = composer.K();

        if (changed || next == empty) {
            next = new RememberedState(source, callback);
            composer.g0(next);
        }
        return (RememberedState) next;
    }
}
