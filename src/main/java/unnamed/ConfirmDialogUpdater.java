/*
 * One class serves two restart targets. The constructor chosen sets detail, and invoke dispatches
 * on it, casting first and second back to the types that constructor stored.
 */
package unnamed;

/** Restart block of ConfirmDialog, or (with an ItemHolder) of PasswordDetailScreen: re-runs it with the same arguments. */
public final class ConfirmDialogUpdater implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Callback callback;
    public final Callback callback2;
    public final int changed;
    public final boolean detail;

    /**
     * In this form second holds the message and callback2 stays null.
     */
    public ConfirmDialogUpdater(String title, String message, boolean initialState, Callback onConfirm, int changed) {
        this.first = title;
        this.second = message;
        this.flag = initialState;
        this.callback = onConfirm;
        this.callback2 = null;
        this.changed = changed;
        this.detail = false;
    }

    /**
     * In this form second stays null. The kind argument is accepted but not stored.
     */
    public ConfirmDialogUpdater(ItemHolder item, boolean showActions, Callback onBack, Callback onEdit, int changed, byte kind) {
        this.first = item;
        this.second = null;
        this.flag = showActions;
        this.callback = onBack;
        this.callback2 = onEdit;
        this.changed = changed;
        this.detail = true;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flag and both callbacks are passed back unchanged, together with the stored change
        // flags with bit 1 set.
        if (this.detail) {
            ComposablesKt.PasswordDetailScreen((ItemHolder) this.first, this.flag, this.callback, this.callback2, (UiHost) obj, this.changed | 1);
        } else {
            ComposablesKt.ConfirmDialog((String) this.first, (String) this.second, this.flag, this.callback, (UiHost) obj, this.changed | 1);
        }
        return UnitValue.INSTANCE;
    }
}
