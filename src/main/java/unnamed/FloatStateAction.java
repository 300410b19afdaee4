package unnamed;

/**
 * Kind 1: a slider's change callback, storing the new value in its float state.
 */
public final class FloatStateAction implements Action2 {
    public final Consumer state;
    public final byte kind;

    public FloatStateAction(Consumer state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setFloatValue(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
