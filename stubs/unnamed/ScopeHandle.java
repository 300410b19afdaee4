// Stand-in for a kotlinx CoroutineScope (lifecycleScope, viewModelScope, a launched coroutine's scope): one context, cancelled by close().
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public class ScopeHandle implements ScopeProvider {
    public final CoroutineContext context;

    public ScopeHandle(CoroutineContext context) {
        this.context = context;
    }

    /** A scope on the main thread whose children fail alone, as lifecycleScope and viewModelScope are. */
    public static ScopeHandle main() {
        return new ScopeHandle(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    }

    public static ScopeProvider of(Object scope) {
        if (scope instanceof ScopeProvider) {
            return (ScopeProvider) scope;
        }
        return new ScopeHandle(((CoroutineScope) scope).getCoroutineContext());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** No caller reads the ScopeProvider's own context accessor; launches use getCoroutineContext(). */
    @Override
    public ExecutionContext getScope() {
        return null;
    }

    public void close() {
        Job job = context.get(Job.Key);
        if (job != null) {
            job.cancel(null);
        }
    }
}
