// Stand-in for kotlin.coroutines.intrinsics internals (createCoroutineUnintercepted, intercepted, startCoroutineUninterceptedOrReturn) that ClientUtils carries: continuations that start a block or hand its result on; nothing in the program calls them.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

abstract class BaseContinuation implements Continuation {
    Continuation intercepted;
    Continuation completion;

    BaseContinuation() {
    }

    /** The continuation a suspending function's state machine resumes when it ends (kotlin's ContinuationImpl). */
    BaseContinuation(Continuation completion) {
        this.completion = completion;
    }

    public Object invokeSuspend(Object result) {
        return result;
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // Drops invokeSuspend's result and never resumes completion, whereas kotlin's
        // BaseContinuationImpl hands any result that did not suspend on to its completion.
        invokeSuspend(result);
    }
}

interface Interceptor extends CoroutineContext.Element {
}

class InterceptorKeys {
    static final CoroutineContext.Key<?> interceptorKey = ContinuationInterceptor.Key;
}

class EmptyExecutionContext {
    static final Object instance = EmptyCoroutineContext.INSTANCE;
}

class TypeChecks {
    static Object checkArity(int arity, Object function) {
        return function;
    }
}

/** A continuation that can build the continuation of its block (kotlin's BaseContinuationImpl.create). */
interface ContinuationFactory extends Continuation {
    default Continuation create(Continuation completion, Continuation receiver) {
        throw new UnsupportedOperationException("create(Any?, Continuation) has not been overridden");
    }
}

final class InterceptedContinuation implements Continuation {
    final Interceptor interceptor;
    final BaseContinuation continuation;

    InterceptedContinuation(Interceptor interceptor, BaseContinuation continuation) {
        this.interceptor = interceptor;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Runs the resume directly, ignoring the interceptor, whereas kotlin's intercepted() lets
        // the interceptor decide where the resume runs.
        continuation.resumeWith(result);
    }
}

/** Runs the block with the receiver when first resumed. */
class EmptyContextStarter implements Continuation {
    final Continuation completion;
    final Object receiver;
    final Function2 block;

    EmptyContextStarter(Continuation completion, Object receiver, Function2 block) {
        this.completion = completion;
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // A value the block returns without suspending is dropped here, where kotlin would pass it
        // on to completion.
        block.invoke(receiver, completion);
    }
}

final class ContextStarter extends EmptyContextStarter {
    final CoroutineContext context;

    ContextStarter(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, receiver, block);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}

/** Hands the block's result on to the completion. */
class EmptyContextRunner implements ContinuationFactory {
    final Continuation completion;

    EmptyContextRunner(Continuation completion) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }
}

final class ContextRunner extends EmptyContextRunner {
    final CoroutineContext context;

    ContextRunner(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
