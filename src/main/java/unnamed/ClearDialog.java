/*
 * Draws a single button. On click it closes the dialog by setting the shared showDialog state to
 * false, runs the item holder with code 0, and confirms with a short toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.er.mo.apps.mypasswords.R;

/** Confirm button of the clear-history dialog (kind 15): clears the password history and closes the dialog. */
public final class ClearDialog implements TwoArgFunction {
    public final ItemHolder item;
    public final Context context;
    public final MutableStateHolder showDialog;
    public final byte kind;

    public ClearDialog(ItemHolder item, Context context, MutableStateHolder showDialog, byte kind) {
        this.item = item;
        this.context = context;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlainWidgets.button((UiHost) obj, this.context.getString(R.string.view_clear_history), (Callback) () -> {
            // The dialog is hidden first, so it is already gone before the holder runs and the
            // toast appears.
            this.showDialog.setValue(Boolean.FALSE);
            this.item.run((byte) 0);
            Toast.makeText(this.context, R.string.toast_password_history_cleared, Toast.LENGTH_SHORT).show();
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
