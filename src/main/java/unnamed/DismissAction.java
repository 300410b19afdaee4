package unnamed;

/**
 * Closes a sheet or dialog by resetting its state: kind 29 clears a selection to null, every
 * other kind sets a shown flag to false.
 */
public class DismissAction implements Callback {
    public final MutableStateHolder state;
    public final byte kind;

    public DismissAction(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 29 ? null : Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
