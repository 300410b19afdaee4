/*
 * Draws one text button that changes a shared boolean state, with strings read from the Context
 * the host supplies. Kind 26 labels the button Hide or Show from the current value and flips the
 * value on click. Every other kind labels it Cancel and sets the value to false.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

/**
 * Buttons bound to one flag: kinds 24 and 25 are a dialog's cancel button (flag off), kind 26 the
 * password field's show/hide button (flag flipped).
 */
public final class Setter implements TwoArgFunction {
    public final MutableStateHolder state;
    public final byte kind;

    public Setter(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        Context context = (Context) host.consume(Keys.context);
        if (this.kind == 26) {
            // The label follows the value at draw time, but the click reads the state again rather
            // than using shown, so it always flips the latest value.
            boolean shown = (Boolean) this.state.getValue();
            PlainWidgets.button(host, context.getString(shown ? R.string.view_hide : R.string.view_show), (Callback) () -> {
                this.state.setValue(!(Boolean) this.state.getValue());
                return UnitValue.INSTANCE;
            });
        } else {
            // Every kind other than 26 lands here, not only 24 and 25.
            PlainWidgets.button(host, context.getString(R.string.view_cancel), (Callback) () -> {
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            });
        }
        return UnitValue.INSTANCE;
    }
}
