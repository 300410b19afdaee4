// Stand-in for kotlinx.coroutines.CoroutineScopeKt (renamed): CoroutineScope(context) with its own Job, and cancel(scope, cause).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ScopeHandle create(CoroutineContext context) {
        return new ScopeHandle(context.plus(JobKt.Job(null)));
    }

    public static void cancel(ScopeHandle scope, Object cause) {
        scope.close();
    }
}
