// Stand-in for kotlin.coroutines.Continuation under its other renamed names; of() wraps a continuation made by kotlinx.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContinuationHandle extends Continuation {
    static rl0 of(kotlin.coroutines.Continuation completion) {
        if (completion == null || completion instanceof rl0) {
            return (rl0) completion;
        }
        return new ContinuationAdapter(completion);
    }
}

interface rl0 extends ContinuationHandle {
}

final class ContinuationAdapter implements rl0 {
    final kotlin.coroutines.Continuation<Object> delegate;

    ContinuationAdapter(kotlin.coroutines.Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
