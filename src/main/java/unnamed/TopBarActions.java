package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

import java.util.Collection;

/**
 * The list's app-bar actions while entries are selected: how many are selected, then select all
 * (the first action) and delete (the second). The list screen passes no other action (null), so
 * the other nine are not kept.
 */
public final class TopBarActions implements Function3 {
    public final Callback onSelectAll;
    public final Object selection;
    public final Callback onDelete;

    public TopBarActions(Callback onFirstAction, Object selection, Callback onSecondAction, Callback onSixthAction,
            Callback onFourthAction, Callback onFifthAction, Callback onSeventhAction, Callback onThirdAction,
            Callback onEighthAction, Callback onNinthAction, Callback onTenthAction, Callback onEleventhAction) {
        this.onSelectAll = onFirstAction;
        this.selection = selection;
        this.onDelete = onSecondAction;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        Context context = (Context) host.consume(Keys.context);
        if (selection instanceof Collection) {
            PlainWidgets.text(host, context.getString(R.string.list_selected, ((Collection) selection).size()));
        }
        if (onSelectAll != null) {
            PlainWidgets.button(host, context.getString(R.string.list_select_all), onSelectAll);
        }
        if (onDelete != null) {
            PlainWidgets.button(host, context.getString(R.string.list_delete), onDelete);
        }
        return UnitValue.INSTANCE;
    }
}
