/*
 * Forwards each draw to the delegate, which must be set before drawing.
 */
package unnamed;

public final class DelegatingListener extends ModifierNodeBase implements DrawingNode {
    public Action2 delegate;

    @Override
    public final void onDraw(DrawTarget drawTarget) {
        this.delegate.invoke(drawTarget);
    }
}
