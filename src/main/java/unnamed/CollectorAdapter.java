/*
 * Adapts an EmitFunction to a SuspendBlock by swapping the argument order into the delegate's call
 * and returning either the suspend marker or unit.
 */
package unnamed;

public final class CollectorAdapter implements SuspendBlock {
    public final an3 delegate;

    public CollectorAdapter(EmitFunction flow) {
        this.delegate = flow;
    }

    @Override
    public final Object invoke(Object value, Continuation continuation) {
        Object result = delegate.a(continuation, value);
        // The suspend marker must be passed back unchanged so the caller suspends; any other
        // result is replaced by unit.
        if (result == SuspendSignal.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return nf4.a;
        }
    }
}
