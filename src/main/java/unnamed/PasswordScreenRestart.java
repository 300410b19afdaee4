/*
 * A Function2 that calls PasswordUiUtils.PasswordSettingsScreen again with the stored callbacks,
 * the given UiHost and the stored changed value.
 */
package unnamed;

/**
 * Re-runs the generator settings screen with the same arguments (kind 0).
 */
public final class PasswordScreenRestart implements Function2 {
    public final Callback onBack;
    public final Action2 onAccept;
    public final int changed;
    public final byte kind;

    public PasswordScreenRestart(Callback onBack, Action2 onAccept, int changed, byte kind) {
        this.onBack = onBack;
        this.onAccept = onAccept;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The low bit is set on changed before the call.
        PasswordUiUtils.PasswordSettingsScreen(onBack, onAccept, (UiHost) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
