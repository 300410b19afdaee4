/*
 * Caches the text measurement and layout for one styled text, so repeated measure passes can skip
 * relayout. getParagraph lazily builds ParagraphMeasures for the current direction, and
 * layoutParagraph turns packed constraints into a ParagraphLayout from them. updateCache keeps
 * cachedResult current for new constraints, and measureHeight remembers the height for the last
 * width. setDensity and update drop all cached measurements when their inputs change. A density
 * must be set before updateCache, since createCacheEntry requires one.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {
    public int overflow;
    public StyledText text;
    public TextStyleSpec style;
    public int maxLines;
    public boolean softWrap;
    public int minLines;
    public List placeholders;
    public FontResolver fontFamilyResolver;
    /**
     * Packed font scale and density last seen by setDensity, compared to detect a real density
     * change.
     */
    public long lastDensity;
    /**
     * Together with lastHeight, this is a one-entry width-to-height memo for measureHeight; -1
     * means the memo is empty.
     */
    public int lastMaxWidth;
    public LayoutResult cachedResult;
    public int lastHeight;
    public DensityInfo density;
    public Direction layoutDirection;
    public MinLinesHelper minLinesHelper;
    public ParagraphMeasures paragraph;
    /**
     * History of cache events, two bits per event, with the newest in the low bits: 3 for
     * updateCache, 1 for a density change, 0 for a style layout change and 2 for update. Older
     * events shift out after 32 entries. For example, update followed by updateCache gives 2, then
     * (2 << 2) | 3 = 11.
     */
    public long cacheGeneration;

    public MultiParagraphLayoutCache(StyledText text, TextStyleSpec style, FontResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.text = text;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastDensity = PackedDensity.UNSPECIFIED;
        this.style = style;
        this.lastMaxWidth = -1;
        this.lastHeight = -1;
    }

    public final int measureHeight(int width, Direction direction) {
        int lastWidth = this.lastMaxWidth;
        int lastHeight = this.lastHeight;
        // The -1 check keeps a call with width -1 from matching the empty memo.
        if (width == lastWidth && lastWidth != -1) {
            return lastHeight;
        }
        // The width is capped at the given value and the height is unbounded, so the layout
        // reports the text's natural height at that width.
        long constraints = BoundsFactory.create(0, width, 0, Integer.MAX_VALUE);
        // Passes the previous helper to MinLinesHelpers.from and keeps what it returns. The helper
        // then adjusts the constraints for minLines, and their minimum height becomes a floor
        // below.
        if (this.minLines > 1) {
            MinLinesHelper helper = this.minLinesHelper;
            TextStyleSpec style = this.style;
            DensityInfo density = this.density;
            constraints = (this.minLinesHelper = MinLinesHelpers.from(helper, direction, style, density, this.fontFamilyResolver)).coerceMinLines(this.minLines, constraints);
        }
        int height = PixelMath.ceilToInt(layoutParagraph(constraints, direction).height);
        // Example: a layout 17.2 px tall rounds up to 18, but if minLines forced a minimum of 40,
        // the method returns 40.
        int minHeight = Bounds.minHeight(constraints);
        if (height < minHeight) {
            height = minHeight;
        }
        this.lastMaxWidth = width;
        this.lastHeight = height;
        return height;
    }

    public final ParagraphLayout layoutParagraph(long constraints, Direction direction) {
        ParagraphMeasures measures = getParagraph(direction);
        long finalConstraints = LayoutConstraints.finalConstraints(constraints, this.softWrap, this.overflow, measures.maxIntrinsicWidth());
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;
        int maxLines = this.maxLines;
        // Ellipsized text without soft wrap is laid out on a single line
        int lines = !softWrap && (overflow == 2 || overflow == 4 || overflow == 5) || maxLines < 1 ? 1 : maxLines;
        // Example: maxLines 0 gives a one-line layout, and so does maxLines 5 when softWrap is off
        // and overflow is 2.
        return new ParagraphLayout(measures, finalConstraints, lines, overflow);
    }

    public final boolean updateCache(long constraints, Direction direction) {
        // Returns true when cachedResult was replaced, and false when the existing entry already
        // matches these constraints and direction.
        this.cacheGeneration = (this.cacheGeneration << 2) | 3L;
        if (this.minLines > 1) {
            MinLinesHelper helper = this.minLinesHelper;
            TextStyleSpec style = this.style;
            DensityInfo density = this.density;
            constraints = (this.minLinesHelper = MinLinesHelpers.from(helper, direction, style, density, this.fontFamilyResolver)).coerceMinLines(this.minLines, constraints);
        }
        LayoutResult cached = this.cachedResult;
        if (cached != null) {
            ParagraphLayout layout = cached.layout;
            LayoutInput input = cached.input;
            // Stale fonts force a full relayout, even when the constraints alone would allow
            // reuse.
            if (!layout.measures.hasStaleFonts()) {
                Direction lastDirection = input.layoutDirection;
                long lastConstraints = input.constraints;
                // The cached layout still fits when only the height grew and nothing overflowed
                if (direction == lastDirection
                        && (Bounds.equal(constraints, lastConstraints) || Bounds.maxWidth(constraints) == Bounds.maxWidth(lastConstraints) && Bounds.minWidth(constraints) == Bounds.minWidth(lastConstraints) && !(Bounds.maxHeight(constraints) < layout.height) && !layout.exceededMaxLines)) {
                    LayoutResult current = this.cachedResult;
                    if (Bounds.equal(constraints, current.input.constraints)) {
                        return false;
                    }
                    LayoutResult previous = this.cachedResult;
                    // Reuses the old layout but records the new constraints, so the entry's size
                    // is clamped against them.
                    this.cachedResult = createCacheEntry(direction, constraints, previous.layout);
                    return true;
                }
            }
        }
        this.cachedResult = createCacheEntry(direction, constraints, layoutParagraph(constraints, direction));
        return true;
    }

    public final void setDensity(DensityInfo density) {
        DensityInfo previous = this.density;
        long packed;
        if (density != null) {
            int bits = PackedDensity.DEFAULT_BITS;
            packed = PackedDensity.pack(density.getFontScale(), density.getDensity());
        } else {
            packed = PackedDensity.UNSPECIFIED;
        }
        // The first density is stored without clearing any cache or writing history.
        if (previous == null) {
            this.density = density;
            this.lastDensity = packed;
            return;
        }
        // An unchanged packed value returns early. A null density always falls through and clears
        // the caches.
        if (density != null && this.lastDensity == packed) {
            return;
        }
        this.density = density;
        this.lastDensity = packed;
        this.cacheGeneration = (this.cacheGeneration << 2) | 1L;
        this.paragraph = null;
        this.cachedResult = null;
        this.lastHeight = -1;
        this.lastMaxWidth = -1;
    }

    public final ParagraphMeasures getParagraph(Direction direction) {
        ParagraphMeasures measures = this.paragraph;
        // Rebuilt when missing, when the direction changed, or when its fonts went stale;
        // otherwise the existing measures are kept.
        if (measures == null || direction != this.layoutDirection || measures.hasStaleFonts()) {
            this.layoutDirection = direction;
            StyledText text = this.text;
            TextStyleSpec resolvedStyle = StyleDefaults.resolve(this.style, direction);
            DensityInfo density = this.density;
            FontResolver fontFamilyResolver = this.fontFamilyResolver;
            List placeholders = this.placeholders;
            List list = placeholders == null ? EmptyItems.INSTANCE : placeholders;
            boolean softWrap = this.softWrap;
            measures = new ParagraphMeasures(text, density, fontFamilyResolver, resolvedStyle, list, softWrap);
        }
        this.paragraph = measures;
        return measures;
    }

    public final LayoutResult createCacheEntry(Direction direction, long constraints, ParagraphLayout layout) {
        // The reported width is the smaller of the intrinsic maximum width and the layout width.
        // The size packs ceil(width) into the high 32 bits and ceil(height) into the low 32 bits,
        // then clamps it to the constraints. For example, 120.3 by 40.1 becomes 121 by 41.
        float width = Math.min(layout.measures.maxIntrinsicWidth(), layout.width);
        List placeholders;
        // Throws NullPointerException when setDensity has not yet supplied a density.
        return new LayoutResult(new LayoutInput(this.text, this.style, (placeholders = this.placeholders) == null ? EmptyItems.INSTANCE : placeholders, this.maxLines, this.softWrap, this.overflow, Objects.requireNonNull(this.density), direction, this.fontFamilyResolver, constraints),
                layout, BoundsFactory.constrain(constraints, (long) PixelMath.ceilToInt(width) << 32 | PixelMath.ceilToInt(layout.height) & 0xffffffffL));
    }

    public final void update(StyledText text, TextStyleSpec style, FontResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.text = text;
        // Must be compared before style is overwritten on the next line.
        boolean sameLayout = style.hasSameLayoutAttributes(this.style);
        this.style = style;
        // A layout-affecting style change records an extra code 0 in the history, before the code
        // 2 written below.
        if (!sameLayout) {
            this.cacheGeneration <<= 2;
            this.paragraph = null;
            this.cachedResult = null;
            this.lastHeight = -1;
            this.lastMaxWidth = -1;
        }
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        // Every update records code 2 and clears all cached measurements and the height memo, even
        // with identical arguments.
        this.cacheGeneration = (this.cacheGeneration << 2) | 2L;
        this.paragraph = null;
        this.cachedResult = null;
        this.lastHeight = -1;
        this.lastMaxWidth = -1;
    }

    @Override
    public final String toString() {
        LayoutResult result = this.cachedResult;
        Object constraints = "null";
        String resultText = result != null ? "<TextLayoutResult>" : "null";
        String densityText = PackedDensity.describe(this.lastDensity);
        long history = this.cacheGeneration;
        LayoutResult current = this.cachedResult;
        if (current != null) {
            long bounds = current.input.constraints;
            constraints = new Bounds(bounds);
        }
        return StringJoins.start("MultiParagraphLayoutCache(textLayoutResult=", resultText, ", lastDensity=", densityText, ", history=").append(history)
                .append(", constraints=").append(constraints).append(")").toString();
    }
}
