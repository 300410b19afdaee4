// Stand-in for Compose's State (renamed): a readable state value; every MutableStateHolder is one.
package unnamed;

public interface StateHolder {
    Object getValue();
}

/** State under another renamed name. */
interface StateValue extends StateHolder {
}
