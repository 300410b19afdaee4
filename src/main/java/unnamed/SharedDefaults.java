/*
 * Holds the default composable content, which is registered under key 3 with ComposableRegistry
 * when the class initialises.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final ComposableContent defaultValue;

    static {
        DefaultComposable defaultComposable = DefaultComposable.INSTANCE;
        ComposableRegistry.register(3, defaultComposable);
        defaultValue = defaultComposable;
    }
}
