/*
 * Holds the suspended state of a collect call on a FlowSource and re-enters that call when it is
 * resumed.
 */
package unnamed;

import java.util.Iterator;

public final class CollectContinuation extends BaseContinuation {
    public int label;
    public final FlowSource owner;
    public CollectState state;
    public Object value;
    public Iterator iterator;

    public CollectContinuation(FlowSource flowSource, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit makes label negative and leaves its low bits, the saved step,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
