// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under another renamed name; FlowFactory makes these, so one value serves every name.
package unnamed;

public class ValueState extends StateCell {
    public ValueState(Object value) {
        super(value);
    }
}
