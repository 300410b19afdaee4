/*
 * Compares and hashes by the wrapped ValueHolder, so two keys wrapping equal holders are
 * interchangeable in hashed collections.
 */
package unnamed;

public final class WrappedStateKey implements ValueKey {
    public final ValueHolder value;

    public WrappedStateKey(ValueHolder value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WrappedStateKey
                && value.equals(((WrappedStateKey) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode() * 31;
    }
}
