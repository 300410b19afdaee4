// Stand-in for Compose drawing and SQLite statement pieces that ExpiryTask's and ClickActionHandler's merged library kinds name: smallest shapes, no job reaches them.
package unnamed;

class BrushBase {
}

interface DrawingScope {
    void drawContent();
}

class PaintStyle {
}

final class DrawHelpers {
    private DrawHelpers() {
    }

    static void drawWithBrush(DrawingScope scope, BrushBase brush, long topLeft, long size, float alpha, PaintStyle style, int mask) {
    }
}

interface Handle {
    void bindLong(int index, long value);

    void bindString(int index, String value);

    Object get();
}
