// Stand-in for Compose's mutableStateOf (renamed): a new StateBox.
package unnamed;

public class MutableStates {
    public static StateBox create(Object value) {
        return new StateBox(value);
    }

    public static StateBox of(Object value) {
        return new StateBox(value);
    }

    public static StateBox mutableStateOf(Object value) {
        return new StateBox(value);
    }
}
