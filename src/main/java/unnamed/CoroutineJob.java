/*
 * Declares what a cancellable job offers: completion handlers, joining, starting, cancelling with
 * a cause, querying its active or cancelled state, and attaching child jobs.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends ContextElement {
    CompletionHandle invokeOnCompletion(Action2 handler);

    Object awaitJoin(BaseContinuation continuation);

    EventDispatcher getChildren();

    CompletionHandle invokeOnCompletionWith(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler);

    boolean isActive();

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    JobState attachChild(Job child);

    boolean isCancelled();

    boolean start();
}
