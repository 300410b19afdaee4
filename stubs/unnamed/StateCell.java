// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under another renamed name.
package unnamed;

public class StateCell extends MutableStateFlow {
    public StateCell(Object value) {
        super(value);
    }
}
