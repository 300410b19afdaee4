/*
 * Draws a background filled with color in shape's form, then the content, and reports the shape
 * through semantics. A rectangle is drawn directly. Other shapes reuse the cached outline while
 * packed size, layout direction and shape match the last draw; otherwise the outline is rebuilt
 * under Snapshots.observe, then read from pendingOutline and cleared.
 */
package unnamed;

public final class ShapeBackgroundNode extends ModifierNode implements DrawModifier, OnPlacedNode, SemanticsModifierNode {
    public long color;
    public Shape shape;
    public long size;
    public LayoutDirection layoutDirection;
    public Outline cachedOutline;
    public Shape lastShape;
    public Outline pendingOutline;

    @Override
    public final void onReset() {
        // unspecified size
        size = 0x7FC0000000000000L;
        layoutDirection = null;
        cachedOutline = null;
        lastShape = null;
        Window2.invalidate(this);
    }

    @Override
    public final void draw(DrawScope scope) {
        CanvasDrawScope canvasScope = scope.canvasScope;
        if (this.shape == RectangleShape.INSTANCE) {
            if (!ColorUtils.isEqual(this.color, ColorSpec.UNSPECIFIED)) {
                // The rectangle path never reads or updates the cached outline fields.
                CanvasDrawScope.drawRect(scope, this.color, 0L, 0.0f, 126);
            }
        } else {
            Outline outline;
            // A mismatch in any of the three values leads to the rebuild branch.
            if (SizeUtils.equal(canvasScope.getPackedSize(), this.size) && scope.getLayoutDirection() == this.layoutDirection && NullChecks.equal(this.lastShape, this.shape)) {
                outline = this.cachedOutline;
                outline.getClass();
            } else {
                Snapshots.observe(this, new OutlineBuilder(this, scope, (byte) 9));
                outline = this.pendingOutline;
                this.pendingOutline = null;
            }
            // Recording the values used for this outline lets the next draw compare against them.
            this.cachedOutline = outline;
            this.size = canvasScope.getPackedSize();
            this.layoutDirection = scope.getLayoutDirection();
            this.lastShape = this.shape;
            outline.getClass();
            if (!ColorUtils.isEqual(this.color, ColorSpec.UNSPECIFIED)) {
                Outlines.draw(scope, outline, this.color);
            }
        }
        // Content is drawn after the background, so it appears on top.
        scope.drawContent();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void applySemantics(Token semantics) {
        Permissions.set(semantics, this.shape);
    }
}
