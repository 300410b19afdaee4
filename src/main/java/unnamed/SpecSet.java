/*
 * Lazy holder: the first getValue runs the initializer and caches its result. Because getValue is
 * synchronized, concurrent first reads run the initializer only once.
 */
package unnamed;

/**
 * A value computed once, on first read.
 */
public final class SpecSet implements LazyValue {
    private final Callback initializer;
    private Object value;
    /**
     * Kept apart from value so that a null result is still cached and not computed again.
     */
    private boolean done;

    public SpecSet(Callback initializer) {
        this.initializer = initializer;
    }

    @Override
    public final synchronized Object getValue() {
        if (!done) {
            value = initializer.invoke();
            done = true;
        }
        return value;
    }
}
