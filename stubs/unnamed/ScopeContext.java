// Stand-in for kotlin.coroutines.CoroutineContext as a launch argument (renamed); callers pass null.
package unnamed;

public interface ScopeContext extends kotlin.coroutines.CoroutineContext {
}
