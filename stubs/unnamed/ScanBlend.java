// Stand-in for Guava's MoreExecutors.directExecutor (renamed): runs each task on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class ScanBlend implements Executor {
    private static final ScanBlend DIRECT = new ScanBlend();

    public static ScanBlend direct() {
        return DIRECT;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
