/*
 * Forces each line to a fixed pixel height by rescaling the font metrics.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int i5 = fontMetricsInt.descent - fontMetricsInt.ascent;
        // A zero or negative metric height is left as it is, which also avoids dividing by zero
        // below.
        if (i5 <= 0) {
            return;
        }
        int ceil = (int) ((float) Math.ceil((double) this.lineHeight));
        float f = 1.0f * ((float) ceil);
        // Descent is scaled by target over current height and rounded up, and ascent takes the
        // rest. For example, ascent -20, descent 5 and lineHeight 30.2 give a target of 31,
        // descent 7 and ascent -24.
        fontMetricsInt.descent = (int) Math.ceil(((double) fontMetricsInt.descent) * (f / ((float) i5)));
        fontMetricsInt.ascent = fontMetricsInt.descent - ceil;
    }
}
