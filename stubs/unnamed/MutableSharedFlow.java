// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow (renamed): a real kotlinx shared flow; emitEvent is tryEmit.
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public class MutableSharedFlow implements SharedFlow<Object> {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> flow;

    public MutableSharedFlow(int replay, int extraBufferCapacity) {
        this.flow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    /**
     * Unlike emit, which suspends for buffer space, this returns false at once and the value is
     * dropped.
     */
    public boolean emitEvent(Object value) {
        return tryEmit(value);
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
