// Stand-in for Compose's MutableState (renamed): a value whose writes recompose the screens showing it.
package unnamed;

public interface MutableStateHolder extends StateValue {
    Object getValue();

    void setValue(Object value);

    default void setFloatValue(float value) {
        setValue(value);
    }
}
