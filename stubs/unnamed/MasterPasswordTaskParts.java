// Stand-in for the pieces MasterPasswordTask's types 1 and 3 name (a sync job over a repository; cache and session clean-up): smallest shapes, no job of the program creates those types.
package unnamed;

class Repository {
}

class ListState {
}

/** Type 1's sync job: nothing to sync here. */
final class SyncAction extends CoroutineBlock {
    SyncAction(Repository repository, Dispatcher dispatcher, ContinuationHandle continuation, byte kind) {
        super(2, continuation);
    }

    @Override
    public ContinuationHandle create(ContinuationHandle completion, Object receiver) {
        return new SyncAction(null, null, completion, (byte) 0);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitValue.INSTANCE;
    }

    @Override
    public Object resume(Object result) {
        return UnitValue.INSTANCE;
    }
}

class CacheGroup {
    static void clear(CacheGroup group) {
    }
}

class CacheEntry {
    static void clear(CacheEntry entry) {
    }
}

interface SessionRef {
}

class SessionImpl implements SessionRef {
    void dispatchStop() {
    }
}
