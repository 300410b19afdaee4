/*
 * Coroutine scope that also exposes an ExecutionContext through getScope.
 */
package unnamed;

public interface ScopeProvider extends kotlinx.coroutines.CoroutineScope {
    ExecutionContext getScope();
}
