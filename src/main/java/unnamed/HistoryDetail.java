/*
 * Each invocation reads the label and value from the ItemState again, so the sheet shows the
 * state's current contents; the button's text comes from the stored Context.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

/** Detail sheet of a selected field (kind 3): its label, its value and a copy button. */
public final class HistoryDetail implements Function3 {
    public final ItemState state;
    public final ItemHolder item;
    public final Context context;
    public final byte kind;

    public HistoryDetail(ItemState state, ItemHolder item, Context context, byte kind) {
        this.state = state;
        this.item = item;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        ComposablesKt.TitleText(this.state.label, host, 0);
        PlainWidgets.text(host, this.state.value);
        PlainWidgets.button(host, this.context.getString(R.string.view_copy), (Callback) () -> {
            // state.value is read inside the lambda, so the copied text is the value at the moment
            // of the click, not at the moment of drawing.
            ClientUtils.copyToClipboard(this.context, this.state.value);
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
