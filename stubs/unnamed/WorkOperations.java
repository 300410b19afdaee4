// Stand-in for androidx.work.OperationKt.launchOperation (renamed): runs the operation on the given executor.
package unnamed;

import java.util.concurrent.Executor;

public class WorkOperations {
    public static Object launchOperation(Object tracer, String label, Executor executor, Runnable operation) {
        executor.execute(operation);
        return null;
    }
}
