/*
 * Builds, when the class loads, a static ItemSource that wraps a shared composable singleton
 * lambda, so callers can reuse one content block.
 */
package unnamed;

public abstract class ComposableHolder {

    public static final ItemSource contentLambda;

    static {
        ComposableSingletons first = ComposableSingletons.lambda0;
        contentLambda = new ItemSource(1121996006, false, first);
        ComposableSingletons second = ComposableSingletons.lambda1;
        new ItemSource(1716959002, false, second);
    }
}
