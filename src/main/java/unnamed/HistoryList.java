/*
 * Draws the history sheet on each invocation: a title, the list held in items drawn by ItemList,
 * and a clear button. A click on that button sends command 0 to the shared ItemHolder, shows the
 * cleared message through the ToggleState, then hides the sheet. Unlike the entry top bar's clear
 * action, this button asks for no confirmation.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

import java.util.List;

/** Password history sheet: the old passwords, newest first, and a button that clears them. */
public final class HistoryList implements Function3 {
    public final List items;
    public final Context context;
    public final ItemHolder item;
    public final Navigator navigator;
    public final String cleared;
    public final ToggleState toggleState;
    public final MutableStateHolder showHistory;

    public HistoryList(List items, Context context, ItemHolder item, Navigator navigator, String cleared, ToggleState toggleState,
                       MutableStateHolder showHistory) {
        this.items = items;
        this.context = context;
        this.item = item;
        this.navigator = navigator;
        this.cleared = cleared;
        this.toggleState = toggleState;
        this.showHistory = showHistory;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        ComposablesKt.TitleText(this.context.getString(R.string.view_history), host, 0);
        ComposablesKt.ItemList(this.items, host, 0);
        PlainWidgets.button(host, this.context.getString(R.string.view_clear_history), (Callback) () -> {
            // What command 0 does is decided by ItemHolder.run; this sheet only follows it with
            // the message and the close.
            this.item.run((byte) 0);
            this.toggleState.show(this.context, this.cleared);
            // Setting the flag to false closes the sheet, so the cleared history is not left on
            // screen.
            this.showHistory.setValue(Boolean.FALSE);
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
