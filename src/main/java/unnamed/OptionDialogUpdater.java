/*
 * Holds the arguments of one OptionDialog call so that the composer can run it again on
 * recomposition, using the host it passes in as the first argument.
 */
package unnamed;

/** Restart block of OptionDialog: re-runs it with the same arguments. */
public final class OptionDialogUpdater implements TwoArgFunction {
    public final String title;
    public final String message;
    public final Callback onSelect;
    public final boolean flag;
    public final BiCallback buttons;
    public final int changed;
    public final int defaults;

    public OptionDialogUpdater(String title, String message, Callback onSelect, boolean flag, BiCallback buttons, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.onSelect = onSelect;
        this.flag = flag;
        this.buttons = buttons;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags get their lowest bit set before the call is repeated, while the
        // defaults are passed through unchanged.
        ComposablesKt.OptionDialog(this.title, this.message, this.onSelect, this.flag, this.buttons, (UiHost) obj, this.changed | 1, this.defaults);
        return UnitValue.INSTANCE;
    }
}
