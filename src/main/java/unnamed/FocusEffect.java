package unnamed;

/**
 * Kind 3: run each time search opens or closes: an open search asks focus for its field, a closed
 * one hides the keyboard.
 */
public final class FocusEffect implements BiCallback {
    public final FocusTarget target;
    public final KeyboardHandle keyboard;
    public final StateHolder active;
    public final byte kind;

    public FocusEffect(FocusController focusController, FocusTarget target, KeyboardHandle keyboard, StateHolder active,
                       Object completion, byte kind) {
        this.target = target;
        this.keyboard = keyboard;
        this.active = active;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        if (Boolean.TRUE.equals(active.getValue())) {
            target.requestFocus();
        } else {
            keyboard.hide();
        }
        return Unit.INSTANCE;
    }
}
