// Stand-in for Compose's ImageVector, its Builder, PathBuilder, PathFillType and Color under their R8 names (lt1, kt1, nz2, ak4, vd0): each points at the ImageVector stand-in.
package unnamed;

class lt1 extends ImageVector {
    lt1(String name) {
        super(name);
    }
}

final class kt1 extends ImageVectorBuilder {
    kt1(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    static void a(kt1 builder, java.util.List<float[]> nodes, SolidBrush fill) {
        addPath(builder, nodes, fill);
    }

    @Override
    lt1 b() {
        return new lt1(name);
    }
}

final class nz2 extends PathBuilder {
    nz2() {
        super((byte) 0);
    }
}

final class ak4 {
    static final int a = PathFillTypes.nonZero;
}

final class vd0 {
    static final long b = ColorConstants.black;
}
