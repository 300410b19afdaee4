// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow, renamed): a read-only view of a state flow.
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public class ReadOnlyStateFlow implements StateFlow<Object>, StateStream {
    public final StateFlow<Object> source;

    public ReadOnlyStateFlow(StateFlow<Object> source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
