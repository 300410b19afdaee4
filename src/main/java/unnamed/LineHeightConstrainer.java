/*
 * Turns a line count into height constraints for text. It lays out a one-line and a two-line
 * sample in the resolved style once, caches the first line's height and the extra height per added
 * line, and from these derives a minimum height for the requested number of lines. The width
 * bounds and the maximum height pass through from the incoming constraints.
 */
package unnamed;

public final class LineHeightConstrainer {
    public static LineHeightConstrainer cache;
    public final TextLayoutDirection layoutDirection;
    public final TextStyleBundle style;
    public final DensityProvider density;
    public final FontResolver fontFamilyResolver;
    public final TextStyleBundle resolvedStyle;
    /**
     * NaN until the first measureRange call fills both values; later calls reuse them.
     */
    public float lineHeight;
    public float oneLineHeight;

    public LineHeightConstrainer(TextLayoutDirection layoutDirection, TextStyleBundle style, DensityProvider density, FontResolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.resolvedStyle = StyleDefaults.resolveDefaults(style, layoutDirection);
        this.lineHeight = Float.NaN;
        this.oneLineHeight = Float.NaN;
    }

    public final long measureRange(int lines, long constraints) {
        float oneLine = this.oneLineHeight;
        float perLine = this.lineHeight;
        int minHeight = 0;
        // measure one and two sample lines once to learn the line height
        if (Float.isNaN(oneLine) || Float.isNaN(perLine)) {
            TextStyleBundle resolved = this.resolvedStyle;
            java.util.List none = kotlin.collections.CollectionsKt.emptyList();
            ParagraphLayout oneLineLayout = new ParagraphLayout(new MeasureParams(SampleText.oneLine, resolved, none, none, this.fontFamilyResolver, this.density, false), 1, 1, ConstraintsFactory.createDefault(0, 0, 0, 0, 15));
            float twoLinesHeight = new ParagraphLayout(new MeasureParams(SampleText.twoLines, resolved, none, none, this.fontFamilyResolver, this.density, true), 2, 1, ConstraintsFactory.createDefault(0, 0, 0, 0, 15)).height;
            oneLine = oneLineLayout.height;
            // The height of each added line is the two-line height minus the one-line height.
            perLine = twoLinesHeight - oneLine;
            this.oneLineHeight = oneLine;
            this.lineHeight = perLine;
        }
        if (lines != 1) {
            // Example: with one line at 20, per-line height 18 and 3 lines, round(18 * 2 + 20) =
            // 56, which is then capped at the maximum height; a negative result leaves 0.
            int round = Math.round((perLine * (lines - 1)) + oneLine);
            if (round >= 0) {
                minHeight = round;
            }
            int maxHeight = ConstraintsHelper.getMaxHeight(constraints);
            if (minHeight > maxHeight) {
                minHeight = maxHeight;
            }
        } else {
            // A single line keeps the incoming minimum height unchanged.
            minHeight = ConstraintsHelper.getMinHeight(constraints);
        }
        int maxHeight = ConstraintsHelper.getMaxHeight(constraints);
        return ConstraintsFactory.create(ConstraintsHelper.getMinWidth(constraints), ConstraintsHelper.getMaxWidth(constraints), minHeight, maxHeight);
    }
}
