// Stand-in for kotlin.coroutines.EmptyCoroutineContext (renamed): INSTANCE is kotlin's.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
