/*
 * Holds an option row's label, checked state, change callback and flags, and on invoke draws that
 * row again through PasswordUiUtils.showTextWithToggle.
 */
package unnamed;

/**
 * Re-runs a generator option row with the same arguments.
 */
public final class ToggleRowRestart implements Function2 {
    public final String label;
    public final boolean checked;
    public final Action2 onChange;
    public final int changed;

    public ToggleRowRestart(String label, boolean checked, Action2 onChange, int changed) {
        this.label = label;
        this.checked = checked;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The flags go in with the lowest bit set, and the force argument is not read.
        PasswordUiUtils.showTextWithToggle(label, checked, onChange, (UiHost) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
