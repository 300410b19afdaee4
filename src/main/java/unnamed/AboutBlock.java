/*
 * Renders one piece of the about screen by kind, with the host passed as the first argument; the
 * second argument is unused.
 */
package unnamed;

import com.er.mo.apps.mypasswords.R;

/**
 * Kinds 0 and 1 re-run AboutScaffold or AboutItems (restart blocks); kind 2 is the licences
 * dialog's close button, which calls the callback.
 */
public final class AboutBlock implements TwoArgFunction {
    public final Callback callback;
    public final int changed;
    public final byte kind;

    public AboutBlock(Callback callback, int changed, byte kind) {
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    public AboutBlock(Callback callback, byte kind) {
        this(callback, 0, kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        switch (this.kind) {
            case 0:
                // Bit 0 is forced on in the flags passed on: 0 becomes 1, 6 becomes 7.
                AboutContent.AboutScaffold(this.callback, host, this.changed | 1);
                break;
            case 1:
                AboutContent.AboutItems(this.callback, host, this.changed | 1);
                break;
            default:
                // The close label is looked up through the host each time the button renders.
                PlainWidgets.button(host, StringResources.stringResource(R.string.dialog_button_close, host), this.callback);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
