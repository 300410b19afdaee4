/*
 * Exposes a Dispatcher channel through the coroutine's send, receive and iteration operations,
 * mostly by forwarding each call to the channel. Cancellation, failure and completion all end by
 * closing or cancelling that same channel. Closing is non-cancelling on completion and cancelling
 * on cancellation. Close handlers are installed with compare-and-swap on the channel's handler
 * slot, so concurrent registrations settle on one handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChannelBackedCoroutine extends CoroutineBase implements ChannelOperations, Selector {
    public final Dispatcher channel;

    public ChannelBackedCoroutine(ContextHolder parentContext, Dispatcher channel) {
        super(parentContext, true);
        this.channel = channel;
    }

    @Override
    public Object sendFrom(ContinuationHandle continuation, Object value) {
        return this.channel.send(continuation, value);
    }

    @Override
    public Object offerValue(Object value) {
        return this.channel.trySend(value);
    }

    @Override
    public void cancel(CancellationException cause) {
        // Repeated cancels return here, so the channel is closed and cancelImpl runs at most once
        // through this path.
        if(this.isCancelled()) {
            return;
        }

        // With no cause supplied, a JobCancelledException built from this job's cancellation
        // message stands in, so cancelInternal always gets a non-null cause.
        if(cause == null) {
            cause = new JobCancelledException(this.cancellationMessage(), null, this);
        }

        // cancelInternal casts the cause to CancellationException, so any cause routed here must
        // be of that type.
        this.cancelInternal(cause);
    }

    @Override
    public BufferIterator iterator() {
        Dispatcher channel = this.channel;
        return new BufferIterator(channel);
    }

    @Override
    public Object receiveValue() {
        return this.channel.tryReceive();
    }

    @Override
    public Object receiveFrom(ContinuationHandle continuation) {
        return this.channel.receive(continuation);
    }

    @Override
    public void handleFailure(boolean handled, Throwable cause) {
        // A true result means the channel took the failure as its close cause, and nothing more is
        // reported.
        if(this.channel.closeOrCancel(false, cause)) {
            return;
        }

        // When the channel refused the failure, a caller that already handled it stops here;
        // otherwise it goes to the context's exception handler.
        if(handled) {
            return;
        }

        ExceptionHandling.handleCoroutineException(context, cause);
    }

    @Override
    public Object receiveAll(ContinuationFrame callback) {
        Dispatcher channel = this.channel;
        return Dispatcher.receiveCatching(channel, callback);
    }

    @Override
    public void onCompletion(Object value) {
        // Normal completion closes the channel with no cause.
        this.channel.close(null);
    }

    // Installs the close handler once; runs it at once if the channel was already closed.
    public final void registerHandler(sc handler) {
        Dispatcher channel = this.channel;
        long offset = Dispatcher.handlerOffset;
        // Retry the swap only while the slot still reads null; once any value is seen, fall
        // through to inspect it.
        do {
            if(UnsafeHolder.UNSAFE.compareAndSwapObject(channel, offset, null, handler)) {
                return;
            }
        }
        while(UnsafeHolder.UNSAFE.getObjectVolatile(channel, offset) == null);

        Object current;
        while(true) {
            current = UnsafeHolder.UNSAFE.getObjectVolatile(channel, offset);
            MarkerSymbol closed = ChannelSymbols.NO_HANDLER;
            // Any value other than the closed marker ends the loop and is reported below as a
            // conflicting registration.
            if(current != closed) {
                break;
            }

            MarkerSymbol invoked = ChannelSymbols.HANDLER_INVOKED;
            do {
                // Only the caller whose swap from the closed marker to the invoked marker succeeds
                // runs the handler, so it runs at most once.
                if(UnsafeHolder.UNSAFE.compareAndSwapObject(channel, offset, closed, invoked)) {
                    handler.invoke(channel.closeCause());
                    return;
                }
            }
            while(UnsafeHolder.UNSAFE.getObjectVolatile(channel, offset) == closed);
        }

        // The invoked marker means an earlier handler has already run on close.
        if(current == ChannelSymbols.HANDLER_INVOKED) {
            Errors.fail("Another handler was already registered and successfully invoked");
            return;
        }

        StateErrors.raise("Another handler is already registered: ", current);
    }

    @Override
    public void cancelInternal(Throwable cause) {
        // The channel is cancelled before the job's own cancellation runs.
        this.channel.closeOrCancel(true, ((CancellationException)cause));
        this.cancelImpl(((CancellationException)cause));
    }
}
