package unnamed;

/**
 * Kind 4: hands the current value of a state (the generated password) to an action.
 */
public final class CallbackAction implements Callback {
    public final Action2 action;
    public final MutableStateHolder state;
    public final byte kind;

    public CallbackAction(Action2 action, MutableStateHolder state, byte kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        action.invoke(state.getValue());
        return Unit.INSTANCE;
    }
}
