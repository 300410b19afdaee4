/*
 * Builds the body of the delete confirmation on the given UiHost: the question text, then one
 * button whose click first sets showDialog to false and then runs the item with kind 2.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

/** Confirm button of the delete dialog: deletes the entry (which closes the screen) and closes the dialog. */
public final class DeleteDialog implements TwoArgFunction {
    public final ItemHolder item;
    public final Navigator navigator;
    public final String message;
    public final ToggleState toggleState;
    public final MutableStateHolder showDialog;

    public DeleteDialog(ItemHolder item, Navigator navigator, String message, ToggleState toggleState, MutableStateHolder showDialog) {
        this.item = item;
        this.navigator = navigator;
        this.message = message;
        this.toggleState = toggleState;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        // The Context comes from the host's Keys.context local and is used here only to look up
        // the two strings.
        Context context = (Context) host.consume(Keys.context);
        PlainWidgets.text(host, context.getString(R.string.view_delete_question));
        PlainWidgets.button(host, context.getString(R.string.view_delete), (Callback) () -> {
            // The flag is cleared before item.run, so the dialog state is already false even if
            // running the item throws.
            this.showDialog.setValue(Boolean.FALSE);
            this.item.run((byte) 2);
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
