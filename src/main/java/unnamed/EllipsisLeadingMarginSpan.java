/*
 * Leading-margin span that reserves no margin width and acts only while drawing: for the layout's
 * last line, when that line is ellipsized, it translates the canvas horizontally by the summed
 * left and right ellipsis paddings, shifting whatever is drawn on that canvas afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(final Canvas c, final Paint p, final int x, final int dir, final int top, final int baseline, final int bottom, final CharSequence text, final int start, final int length, final boolean first, final Layout layout) {
        // Without a layout or paint nothing can be measured, so the span leaves the canvas as it
        // is.
        if(layout == null || p == null) return;

        final int line = layout.getLineForOffset(start);
        if(line != (layout.getLineCount() - 1)) return;
        final ThreadLocal threadLocal = TextLayoutLocals.threadLocal;
        if(layout.getEllipsisCount(line) <= 0) return;

        // Shift the ellipsized last line by its ellipsis paddings.
        final float leftPadding = EllipsisPaddings.leftPadding(layout, line, p);
        final float moveX = EllipsisPaddings.rightPadding(layout, line, p) + leftPadding;
        if(moveX == 0.0f) return;
        c.translate(moveX, 0.0f);
    }

    @Override
    public final int getLeadingMargin(final boolean first) {
        return 0;
    }
}
