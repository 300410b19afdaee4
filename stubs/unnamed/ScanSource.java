// Stand-in for Guava's ListenableFuture (renamed): a future whose completion runs listeners on their executors.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public interface ScanSource {
    void addListener(Runnable listener, Executor executor);

    Object get() throws ExecutionException, InterruptedException;
}
