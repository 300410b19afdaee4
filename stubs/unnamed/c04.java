// Stand-in for kotlin's SuspendLambda (R8 name): r = create, u = invokeSuspend, f = invoke.
package unnamed;

public abstract class c04 extends CoroutineBlock {
    protected c04(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract rl0 r(rl0 completion, Object receiver);

    public abstract Object u(Object result);

    public abstract Object f(Object receiver, Object completion);

    @Override
    public ContinuationHandle create(ContinuationHandle completion, Object receiver) {
        return r(ContinuationHandle.of(completion), receiver);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return u(result);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return f(receiver, completion);
    }
}
