/*
 * Builds path outlines from one stored path. The size, layout direction and row source arguments
 * are ignored, and each call creates a new PathOutline.
 */
package unnamed;

public final class ViewportFactory implements ShapeSource {
    public final PathData source;

    public ViewportFactory(PathData source) {
        super();
        this.source = source;
    }

    @Override
    public ShapeOutline create(long size, LayoutDirectionMode direction, RowSource rowSource) {
        return new PathOutline(this.source);
    }
}
