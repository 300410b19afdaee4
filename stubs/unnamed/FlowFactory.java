// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (renamed).
package unnamed;

public final class FlowFactory {
    private FlowFactory() {
    }

    public static ValueState create(Object value) {
        return new ValueState(value);
    }

    public static FlowHandle wrap(FlowHandle flow) {
        return flow;
    }

    public static ValueState stateOf(Object value) {
        return new ValueState(value);
    }
}
