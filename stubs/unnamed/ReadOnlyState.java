// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under another renamed name (asStateFlow).
package unnamed;

public class ReadOnlyState extends ReadOnlyStateFlow {
    public ReadOnlyState(StateCell source) {
        super(source);
    }
}
