// Stand-in for Compose's ImageVector, its builder, path builder and solid colour brush (renamed): records the path calls; the icon is shown by its name.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A built vector icon: the stand-in draws no paths, so the name ("Outlined.Lock") is what it shows. */
public class ImageVector {
    public final String name;

    ImageVector(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

class ImageVectorBuilder {
    final String name;
    final List<Object> paths = new ArrayList<>();

    /**
     * Keeps only the name: width, height, viewport size, tint, blend mode and auto-mirror are
     * dropped, whereas Compose's builder keeps them on the vector it builds.
     */
    ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    /**
     * The fill brush is ignored here, whereas Compose stores it with the path.
     */
    static void addPath(ImageVectorBuilder builder, List<float[]> nodes, SolidBrush fill) {
        builder.paths.add(nodes);
    }

    static void a(ImageVectorBuilder builder, List<float[]> nodes, SolidBrush fill) {
        addPath(builder, nodes, fill);
    }

    /**
     * Can run any number of times, whereas Compose's builder is single use and throws on a second
     * build.
     */
    ImageVector build() {
        return new ImageVector(name);
    }

    ImageVector b() {
        return build();
    }
}

/** Records each path command as {command letter, arguments...}; the short names are the same calls. */
class PathBuilder {
    final List<float[]> a = new ArrayList<>();
    final List<float[]> nodes = a;
    final List<float[]> pathData = a;

    PathBuilder(byte kind) {
    }

    /**
     * Each node is a float array whose first element is the command letter's char code.
     */
    private void add(float... node) {
        a.add(node);
    }

    void moveTo(float x, float y) { add('M', x, y); }
    void lineTo(float x, float y) { add('L', x, y); }
    void lineToRelative(float dx, float dy) { add('l', dx, dy); }
    void horizontalLineTo(float x) { add('H', x); }
    void horizontalLineToRelative(float dx) { add('h', dx); }
    void verticalLineTo(float y) { add('V', y); }
    void verticalLineToRelative(float dy) { add('v', dy); }
    void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { add('C', x1, y1, x2, y2, x3, y3); }
    void curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) { add('c', x1, y1, x2, y2, x3, y3); }
    void reflectiveCurveTo(float x1, float y1, float x2, float y2) { add('S', x1, y1, x2, y2); }
    void reflectiveCurveToRelative(float x1, float y1, float x2, float y2) { add('s', x1, y1, x2, y2); }
    void close() { add('Z'); }
    void moveToRelative(float dx, float dy) { add('m', dx, dy); }

    void i(float x, float y) { moveTo(x, y); }
    void g(float x, float y) { lineTo(x, y); }
    void h(float dx, float dy) { lineToRelative(dx, dy); }
    void e(float x) { horizontalLineTo(x); }
    void f(float dx) { horizontalLineToRelative(dx); }
    void r(float y) { verticalLineTo(y); }
    void s(float dy) { verticalLineToRelative(dy); }
    void b() { close(); }
}

final class PathCommandBuilder extends PathBuilder {
    PathCommandBuilder(byte kind) {
        super(kind);
    }
}

/** Outlined path endings: "H x V y z" and "V y h dx v dy z" written as absolute and relative lines; also a path builder under short names. */
class PathSteps extends PathBuilder {
    PathSteps(byte kind) {
        super(kind);
    }

    void horizontalTo(float x) { horizontalLineTo(x); }
    void horizontalBy(float dx) { horizontalLineToRelative(dx); }
    void verticalTo(float y) { verticalLineTo(y); }
    void verticalBy(float dy) { verticalLineToRelative(dy); }
    void curveBy(float x1, float y1, float x2, float y2, float x3, float y3) { curveToRelative(x1, y1, x2, y2, x3, y3); }

    static PathBuilder startAt(float x, float y) {
        PathBuilder path = new PathBuilder((byte) 0);
        path.moveTo(x, y);
        return path;
    }

    static PathBuilder startWithLine(float x, float y, float x2, float y2) {
        PathBuilder path = startAt(x, y);
        path.lineTo(x2, y2);
        return path;
    }

    static void lineThenVerticalThenHorizontal(PathBuilder path, float x, float y, float dy, float dx) {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        path.horizontalLineToRelative(dx);
    }

    static void moveThenHorizontalThenVertical(PathBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }

    static void appendLines(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }
}

class PathSegments {
    static void appendSegments(PathBuilder path, float x, float y, float dx, float dy) {
        path.lineTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
        path.close();
    }
}

class SolidBrush extends BrushBase {
    static final long DEFAULT = ColorSpec.black;
    public final long value;

    SolidBrush(long value) {
        this.value = value;
    }
}

final class SolidFill extends SolidBrush {
    SolidFill(long value) {
        super(value);
    }
}

/** Packed colours: black is 0xff000000 in the top 32 bits. */
class ColorSpec {
    static final long DEFAULT = 16L;
    long value;
    long contentColor;

    ColorSpec() {
    }

    ColorSpec(long value) {
        this.value = value;
    }

    /**
     * Returns the colour unchanged, whereas Compose's Color.copy replaces its alpha.
     */
    static long copyWithAlpha(float alpha, long color) {
        return color;
    }

    /**
     * Always 1 here, whereas Compose reads the alpha out of the packed colour.
     */
    static float alpha(long color) {
        return 1f;
    }

    static final long b = 0xff000000L << 32;
    static final long defaultColor = b;
    static final long black = b;
}

class ColorConstants extends ColorSpec {
}

/** Path fill type: 0 is non-zero winding. */
class FillTypes {
    static final int defaultType = 0;
    static final int DEFAULT = defaultType;
    static final int nonZero = defaultType;
    static final int defaultFill = defaultType;
    static final int defaultFillType = defaultType;
}

class PathFillTypes extends FillTypes {
}

class ThemeConstants extends FillTypes {
    static final int defaultValue = defaultType;
}
