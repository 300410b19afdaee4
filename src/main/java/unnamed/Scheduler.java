package unnamed;

/**
 * Adapters by kind. 8: a task success listener that hands the result to an action.
 */
public final class Scheduler implements TaskState.SuccessListener {
    public final Object target;
    public final byte kind;

    public Scheduler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        ((Action2) this.target).invoke(result);
    }
}
