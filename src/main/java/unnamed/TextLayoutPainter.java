/*
 * Placement helpers that pack x and y into one long, with x in the high 32 bits and y in the low
 * 32, add the canvas's offsetAdjustment, and pass the position to the canvas with an optional
 * layer block. Each path calls prepare first, so a ToggleListener canvas learns the
 * referencePlacement flag before it is placed.
 */
package unnamed;

public abstract class TextLayoutPainter implements RowSource {
    public boolean referencePlacement;

    public static void place(TextLayoutPainter painter, PaintContext canvas, int x, int y) {
        painter.placeAt(canvas, x, y, 0.0F);
    }

    public static void placeOffset(TextLayoutPainter painter, PaintContext canvas, long offset) {
        painter.prepare(canvas);
        canvas.placeAt(IntOffsets.plus(offset, canvas.offsetAdjustment), 0.0F, null);
    }

    // Mirrors the x position for right-to-left layouts.
    public static void placeRelative(TextLayoutPainter painter, PaintContext canvas, int x, int y) {
        long position = (long) x << 32 | y & 0xffffffffL;
        // In a non-left-to-right layout with a nonzero width, x is mirrored to width minus canvas
        // width minus x. Example: width 300, canvas width 100 and x 20 give 180. A width of 0
        // skips mirroring.
        if (painter.getLayoutDirection() != LayoutDirection.Ltr && painter.getWidth() != 0) {
            long mirrored = (long) (painter.getWidth() - canvas.width - (int) (position >> 32)) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
            painter.prepare(canvas);
            canvas.placeAt(IntOffsets.plus(mirrored, canvas.offsetAdjustment), 0.0F, null);
            return;
        }
        painter.prepare(canvas);
        canvas.placeAt(IntOffsets.plus(position, canvas.offsetAdjustment), 0.0F, null);
    }

    public static void placeRelativeWithLayer(TextLayoutPainter painter, PaintContext canvas, int x, int y) {
        DefaultBlend blendMode = BlendModes.DEFAULT;
        long position = (long) x << 32 | y & 0xffffffffL;
        // Same mirroring as placeRelative, but the default blend layer is passed instead of null.
        if (painter.getLayoutDirection() != LayoutDirection.Ltr && painter.getWidth() != 0) {
            long mirrored = (long) (painter.getWidth() - canvas.width - (int) (position >> 32)) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
            painter.prepare(canvas);
            canvas.placeAt(IntOffsets.plus(mirrored, canvas.offsetAdjustment), 0.0F, blendMode);
            return;
        }
        painter.prepare(canvas);
        canvas.placeAt(IntOffsets.plus(position, canvas.offsetAdjustment), 0.0F, blendMode);
    }

    public static void placeWithLayer(TextLayoutPainter painter, PaintContext canvas, int x, int y, Action layerBlock, int flags) {
        // Bit 8 of flags replaces the given block with the default; other bits are ignored here.
        Action layer = (flags & 8) != 0 ? BlendModes.DEFAULT : layerBlock;
        long position = y & 0xffffffffL | (long) x << 32;
        painter.prepare(canvas);
        canvas.placeAt(IntOffsets.plus(position, canvas.offsetAdjustment), 0.0F, layer);
    }

    public static void placeOffsetWithLayer(TextLayoutPainter painter, PaintContext canvas, long offset) {
        DefaultBlend blendMode = BlendModes.DEFAULT;
        painter.prepare(canvas);
        canvas.placeAt(IntOffsets.plus(offset, canvas.offsetAdjustment), 0.0F, blendMode);
    }

    public float measureFraction(AlignmentLine finder) {
        // Returns NaN unless a subclass overrides it.
        return Float.NaN;
    }

    public final void prepare(PaintContext canvas) {
        if (canvas instanceof ToggleListener) {
            ((ToggleListener) canvas).onToggled(referencePlacement);
        }
    }

    /**
     * alpha goes to the canvas unchanged, and no layer block is used.
     */
    public final void placeAt(PaintContext canvas, int x, int y, float alpha) {
        prepare(canvas);
        canvas.placeAt(IntOffsets.plus(y & 0xffffffffL | (long) x << 32, canvas.offsetAdjustment), alpha, null);
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();
}
