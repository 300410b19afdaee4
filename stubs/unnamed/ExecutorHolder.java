// Stand-in for Play Core's TaskExecutors (renamed): the main-thread executor listeners run on.
package unnamed;

public final class ExecutorHolder {
    public static final UpdateExecutor mainThread = new UpdateExecutor();

    private ExecutorHolder() {
    }
}
