// Stand-in for Guava's FluentFuture/Futures helpers (renamed): transform chains one future onto another through a step; from/addCallback keep the shapes TypedHolder's library kinds use.
package unnamed;

import java.util.concurrent.Executor;

public final class FutureChain {
    ResultCompleter completer;

    static FutureChain from(Object future) {
        return future instanceof FutureChain ? (FutureChain) future : new FutureChain();
    }

    void addCallback(Object callback, Executor executor) {
    }

    /** Futures.transformAsync: when input is done, step maps its value to the next future, whose outcome the result takes. */
    public static TransformedFuture transform(ScanSource input, Action2 step, Executor executor) {
        TransformedFuture out = new TransformedFuture();
        input.addListener(() -> {
            try {
                ScanSource next = (ScanSource) step.invoke(ScanFlow.valueOf(input));
                next.addListener(() -> out.completeFrom(next), ScanBlend.direct());
            } catch (Throwable e) {
                out.fail(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
            }
        }, executor);
        return out;
    }

    /** Futures.nonCancellationPropagating: a view with the same outcome. */
    public static ScanSource wrap(ScanFlow future) {
        return new ScanFlow(future);
    }
}
