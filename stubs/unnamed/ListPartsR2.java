// Stand-in for Jetpack Compose pieces the list screen names: the entry list's lazy column, list item, combined click, list state, state factory, ripple local and list item colours.
package unnamed;

/** A State as the list screen types it (StateBox is one). */
interface Result2 extends Pair3, ItemLiveData {
}

class States {
    public static StateBox mutable(Object value) {
        return new StateBox(value);
    }
}

/** LazyListState: the stand-in's lists are eager, so it only has to be remembered. */
class ListStates {
    public static ListScrollState remember(int firstIndex, UiHost host, int changed) {
        Object state = host.rememberedValue();
        if (state instanceof ListScrollState) {
            host.pendingWrite = null;
        } else {
            state = (ListScrollState) ScrollLayoutInfo::new;
            host.updateRememberedValue(state);
        }
        return (ListScrollState) state;
    }
}

interface BoxMeasure {
}

/** MutableInteractionSource: nothing tracks presses here. */
final class InteractionTracker {
}

/** The ripple: not drawn (its local reads null). */
final class IndicationStyle {
}

class Indications {
    public static final Tag2 local = new Tag2(false, null);
}

/** ListItemColors: built for the call shape; colours are not drawn. */
final class ItemColors {
    final long container;
    final long headline;
    final long leadingIcon;
    final long overline;
    final long supporting;
    final long trailingIcon;
    final long disabledHeadline;
    final long disabledLeadingIcon;
    final long disabledTrailingIcon;

    ItemColors(long container, long headline, long leadingIcon, long overline, long supporting, long trailingIcon,
               long disabledHeadline, long disabledLeadingIcon, long disabledTrailingIcon) {
        this.container = container;
        this.headline = headline;
        this.leadingIcon = leadingIcon;
        this.overline = overline;
        this.supporting = supporting;
        this.trailingIcon = trailingIcon;
        this.disabledHeadline = disabledHeadline;
        this.disabledLeadingIcon = disabledLeadingIcon;
        this.disabledTrailingIcon = disabledTrailingIcon;
    }
}

/** The list item's colour roles (ColorSchemes.resolve reads them) and disabled alphas. */
class ListItemTokens {
    static final int container = 0;
    static final int headline = 1;
    static final int leadingIcon = 2;
    static final int overline = 3;
    static final int supporting = 4;
    static final int trailingIcon = 5;
    static final int disabledHeadline = 1;
    static final int disabledLeadingIcon = 2;
    static final int disabledTrailingIcon = 5;
    static final float disabledHeadlineAlpha = 0.38F;
    static final float disabledLeadingIconAlpha = 0.38F;
    static final float disabledTrailingIconAlpha = 0.38F;
}

/** LazyColumn: an eager list of the items its block adds. */
class LazyLists {
    public static void column(Object modifier, Object state, Object padding, Object reverse, Object arrangement, Object alignment,
                              boolean fling, Object overscroll, Object block, UiHost host, int changed, int mask) {
        Ui.lazyColumn(host, modifier, block);
    }
}

/** ListItem: a row of the leading content and a column of the headline content; the modifier's clicks go on the row. */
class ListItems {
    public static void listItem(Object headline, Object modifier, Object leading, ItemColors colors, UiHost host, int changed) {
        Ui.open(host, "listItem", true, modifier);
        Ui.run(host, leading);
        Ui.open(host, "headline", false, null);
        Ui.run(host, headline);
        Ui.close(host);
        Ui.close(host);
    }
}

class MyPasswordsKt {
    /** combinedClickable: a click and a long click. */
    public static UiModifier combinedClickable(Object modifier, InteractionTracker tracker, IndicationStyle indication,
                                               Object onLongClick, Object onClick, int mask) {
        ModifierChain chain = new ModifierChain(onClick);
        chain.onLongClick = onLongClick;
        return chain;
    }

    /** clickable. */
    public static UiModifier clickable(Object modifier, boolean enabled, Object label, Object onClick, int mask) {
        return new ModifierChain(onClick);
    }
}

/** The list's scrollbar: not drawn. */
class Scrollbars {
    public static void scrollbar(Object state, Object modifier, UiHost host, int changed) {
    }
}
