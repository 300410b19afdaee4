/*
 * Wraps a long and an Action2; invoking it passes the boxed long to the action and returns Unit.
 */
package unnamed;

public final class LongValueAction implements Callback {
    public final Action2 callback;
    public final long value;

    public LongValueAction(long value, Action2 action2) {
        this.callback = action2;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Long boxedValue = this.value;
        this.callback.invoke(boxedValue);
        return Unit.INSTANCE;
    }
}
