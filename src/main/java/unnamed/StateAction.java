package unnamed;

/**
 * Kinds 15 to 18: a switch's change callback, storing the new value in its state.
 */
public final class StateAction implements Action2 {
    public final MutableStateHolder state;
    public final byte kind;

    public StateAction(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
