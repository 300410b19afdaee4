// Stand-in for kotlinx.coroutines.BuildersKt.launch (renamed): starts a block on its scope; an UNDISPATCHED start becomes DEFAULT, which runs at once on Main.immediate.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class CoroutineLauncher {
    protected CoroutineLauncher() {
    }

    public static JobHandle launch(Object scope, Object context, Object start, Object block, int mask) {
        CoroutineContext ctx = context instanceof CoroutineContext ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE;
        return new JobHandle(BuildersKt.launch(ScopeHandle.of(scope), ctx, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block));
    }

    public static JobHandle launchDefault(Object scope, Object context, Object start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }
}
