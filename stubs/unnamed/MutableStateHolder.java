// Stand-in for Compose's MutableState (renamed): a value whose writes recompose the screens showing it.
package unnamed;

public interface MutableStateHolder extends StateValue {
    Object getValue();

    void setValue(Object value);

    default void setFloatValue(float value) {
        setValue(value);
    }

    /** The inlined updateState(expected, value): a null expected value sets unconditionally. */
    default boolean update(Object expected, Object value) {
        if (expected != null && expected != getValue()) {
            return false;
        }
        setValue(value);
        return true;
    }
}
