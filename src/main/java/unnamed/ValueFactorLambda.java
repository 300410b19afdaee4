/*
 * Computes a deferred value chosen by kind. Kinds 0 and 1 both convert the factor to pixels with
 * the target density. The default kind splits the factor into a part proportional to the visible
 * share of list items and the remainder.
 */
package unnamed;

public final class ValueFactorLambda implements Callback {
    public final byte kind;
    public final Object target;
    public final float factor;

    public ValueFactorLambda(Object object, float f, byte b) {
        this.kind = b;
        this.target = object;
        this.factor = f;
    }

    @Override
    public final Object invoke() {
        float factor = this.factor;
        Object target = this.target;
        float value;
        switch (this.kind) {
            case 0:
                value = ((PixelDensity) target).toPx(factor);
                break;
            case 1:
                value = ((PixelDensity) target).toPx(factor);
                break;
            default: {
                ListScrollState state = (ListScrollState) target;
                int totalCount = state.layoutInfo().totalItemsCount;
                int visibleCount = state.layoutInfo().visibleItems.size();
                // Returns null when there are no items, no visible items, all items visible, or a
                // non-positive factor.
                if (totalCount != 0 && visibleCount != 0 && totalCount > visibleCount && !(factor <= 0.0F)) {
                    // Size proportional to the visible share, at least 100
                    float size = RangeUtils.coerceIn((float) visibleCount / totalCount, 0.1F, 1.0F) * factor;
                    if (size < 100.0F) {
                        size = 100.0F;
                    }
                    float remaining = factor - size;
                    // If the floor of 100 uses up the whole factor, as with a factor of 80, the
                    // remainder is -20 and null is returned.
                    if (!(remaining <= 0.0F)) {
                        return new SizePair(size, remaining);
                    }
                }
                return null;
            }
        }
        return value;
    }
}
