// Stand-in for kotlin.coroutines.CoroutineContext (renamed).
package unnamed;

public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
