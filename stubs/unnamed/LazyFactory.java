// Stand-in for kotlin.LazyKt.lazy(mode, initializer) (renamed): the initializer runs once, on first read.
package unnamed;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(Object mode, Callback initializer) {
        return new LazyValue() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object getValue() {
                if (!done) {
                    value = initializer.invoke();
                    done = true;
                }
                return value;
            }
        };
    }
}
