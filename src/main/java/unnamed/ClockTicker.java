package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Kind 15: the OTP list's clock. Writes the current time into now once a second while the effect
 * runs, so the codes and their progress follow the clock.
 */
public final class ClockTicker extends CoroutineBlock implements BiCallback {
    public final Result2 now;
    public final byte kind;

    public ClockTicker(Result2 now, ContinuationHandle continuation, byte kind) {
        super(2, continuation);
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClockTicker) create((ContinuationHandle) continuation, scope)).resume(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object scope) {
        return new ClockTicker(now, continuation, kind);
    }

    @Override
    public final Object resume(Object result) {
        ResultKt.throwOnFailure(result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (true) {
            now.setValue(System.currentTimeMillis());
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
    }
}
