// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (renamed): a real kotlinx state flow under the app's member names; StateCell and ValueState extend it.
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class MutableStateFlow implements StateFlow<Object>, StateStream {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> flow;

    public MutableStateFlow(Object value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    /** The inlined StateFlowImpl.updateState: a null expected value sets unconditionally. */
    public boolean setValue(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    public boolean updateState(Object expected, Object value) {
        return setValue(expected, value);
    }

    public boolean update(Object expected, Object value) {
        return setValue(expected, value);
    }

    public boolean compareAndSet(Object expected, Object value) {
        return flow.compareAndSet(expected, value);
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
