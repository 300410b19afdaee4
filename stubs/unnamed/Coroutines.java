// Stand-in for kotlinx.coroutines.BuildersKt (renamed): launch as CoroutineLauncher does, and runBlocking.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

public class Coroutines extends CoroutineLauncher {
    public static Object runBlocking(Object context, Object block) {
        try {
            return BuildersKt.runBlocking((CoroutineContext) context, (kotlin.jvm.functions.Function2) block);
        } catch (InterruptedException e) {
            // Interruption surfaces as IllegalStateException here; kotlinx throws
            // InterruptedException.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
