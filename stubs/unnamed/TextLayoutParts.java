// Stand-in for the Compose layout pieces TextLayoutPainter (Placeable) uses: Measured, AlignmentLine, IntOffset arithmetic and the default layer block; the smallest shapes, no job reaches them.
package unnamed;

interface RowSource {
    default int toPixels(float value) {
        return Math.round(value);
    }
}

class AlignmentLine {
}

final class IntOffsets {
    /** IntOffset plus: x in the high 32 bits, y in the low 32. */
    static long plus(long a, long b) {
        return ((long) ((int) (a >> 32) + (int) (b >> 32)) << 32) | (((int) a + (int) b) & 0xffffffffL);
    }
}

final class DefaultBlend implements Action {
    @Override
    public Object invoke(Object layerScope) {
        return Unit.INSTANCE;
    }
}

final class BlendModes {
    static final DefaultBlend DEFAULT = new DefaultBlend();
}
