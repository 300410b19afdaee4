package unnamed;

/** Snackbar slot of the entry screen (kind 1): messages are shown by the toggle state as toasts, so it draws nothing. */
public final class SnackbarSlot implements TwoArgFunction {
    public final ToggleState state;
    public final byte kind;

    public SnackbarSlot(ToggleState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return UnitValue.INSTANCE;
    }
}
