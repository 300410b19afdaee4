/*
 * Callback that on invoke either passes its int value to an Action2 (kind 0) or stores it in a
 * MutableStateHolder (kind 1), then returns Unit.INSTANCE.
 */
package unnamed;

public final class ActionTask implements Callback {

    public final byte kind;
    public final Object target;
    public final int value;

    public ActionTask(int value, Action2 action) {
        this.kind = 0;
        this.target = action;
        this.value = value;
    }

    public ActionTask(int value, MutableStateHolder holder) {
        this.kind = 1;
        this.value = value;
        this.target = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Action2) this.target).invoke(this.value);
                break;
            }
            // Any kind other than 0 is treated as the state-holder case.
            default: {
                ((MutableStateHolder) this.target).setValue(this.value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
