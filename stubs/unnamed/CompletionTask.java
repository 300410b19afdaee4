// Stand-in for Guava's Futures.addCallback listener (renamed): kind 0 hands the future's outcome to a ProviderListener.
package unnamed;

import java.util.concurrent.ExecutionException;

public final class CompletionTask implements Runnable {
    public final ScanSource future;
    public final ProviderListener listener;
    public final byte kind;

    public CompletionTask(ScanSource future, ProviderListener listener, byte kind) {
        this.future = future;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            listener.onFailure(e.getCause());
            return;
        } catch (Throwable e) {
            listener.onFailure(e);
            return;
        }
        listener.onSuccess(value);
    }
}
