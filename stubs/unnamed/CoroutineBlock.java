// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda as the decompiled bodies use it: create(completion, receiver) comes first, then invokeSuspend or resume runs the body.
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineBlock extends SuspendLambda implements rl0, Function2 {
    protected CoroutineBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract ContinuationHandle create(ContinuationHandle completion, Object receiver);

    /** kotlinx starts a block here: the scope it passes is wrapped as the ScopeProvider the bodies cast to. */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(ContinuationHandle.of(completion), value instanceof CoroutineScope ? ScopeHandle.of(value) : value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        throw new IllegalStateException("no body");
    }
}
