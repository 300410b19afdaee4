// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow (asSharedFlow, renamed).
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public class ReadOnlySharedFlow implements SharedFlow<Object> {
    public final SharedFlow<Object> source;

    public ReadOnlySharedFlow(SharedFlow<Object> source) {
        this.source = source;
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
