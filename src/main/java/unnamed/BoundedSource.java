/*
 * Wraps an inner SpanSource in a view limited by a lower and an upper bound, with bounds clamped
 * through SpanUtils. Size, count, kind, stats, set, reset and visits go to the inner source, or to
 * SpanUtils.EMPTY when there is none. With passThrough, narrow and seek pass the clamped keys on
 * to the inner source. Without it, the inner source is cut only at the upper bound and the wrapper
 * applies the lower bound itself.
 */
package unnamed;

public final class BoundedSource extends SpanSource {

    public final long createdAt;
    public final SpanSource inner;
    public Action2 lowerBound;
    /**
     * When true, close also closes the inner source; narrow sets it on the wrappers it creates
     * around the narrowed inner source they hold.
     */
    public final boolean propagateClose;
    public final boolean passThrough;
    public Action2 upperBound;

    public BoundedSource(
            SpanSource inner,
            Action2 lowerBound,
            Action2 upperBound,
            boolean passThrough,
            boolean propagateClose
    ) {
        super(
                0L,
                SpanKind.EMPTY,
                SpanUtils.clampLower(lowerBound, innerLowerOf(inner), passThrough),
                SpanUtils.clampUpper(upperBound, innerUpperOf(inner))
        );
        this.inner = inner;
        this.passThrough = passThrough;
        this.propagateClose = propagateClose;
        this.lowerBound = lower;
        this.upperBound = upper;
        this.createdAt = Clock.now();
    }

    private static Action2 innerLowerOf(SpanSource inner) {
        Action2 lower;
        // Falls back to the empty source's lower bound when there is no inner source or its lower
        // key is null; innerUpperOf does the same for the upper bound.
        return (inner == null || (lower = inner.lowerKey()) == null) ? SpanUtils.EMPTY.lower : lower;
    }

    private static Action2 innerUpperOf(SpanSource inner) {
        Action2 upper;
        return (inner == null || (upper = inner.getUpperBound()) == null) ? SpanUtils.EMPTY.upper : upper;
    }

    /**
     * Every delegating method goes through this, so a null inner behaves as SpanUtils.EMPTY.
     */
    public final SpanSource innerOrEmpty() {
        return inner != null ? inner : SpanUtils.EMPTY;
    }

    @Override
    public final SpanSource narrow(Action2 lower, Action2 upper) {
        // Requested bounds are first limited to this wrapper's own bounds.
        Action2 clampedLower = SpanUtils.clampLower(lower, lowerBound, true);
        Action2 clampedUpper = SpanUtils.clampUpper(upper, upperBound);
        if (passThrough) {
            return innerOrEmpty().narrow(clampedLower, clampedUpper);
        }
        // The new wrapper keeps the clamped lower bound itself and closes the narrowed inner
        // source when it is closed.
        return new BoundedSource(
                innerOrEmpty().narrow(null, clampedUpper),
                clampedLower,
                clampedUpper,
                false,
                true
        );
    }

    @Override
    public final SeekResult seek(Action2 key) {
        Action2 clamped = SpanUtils.clampLower(key, lowerBound, true);
        if (passThrough) {
            return innerOrEmpty().seek(clamped);
        }
        // Seeks the inner source from its start (null key) and lets adjustSeek apply the clamped
        // key to the result.
        SeekResult result = innerOrEmpty().seek(null);
        return SpanUtils.adjustSeek(result, clamped, true);
    }

    @Override
    public final void fill(Set3 buf) {
        // Reports through Assert.unsupported; if that call returns, throw null raises a
        // NullPointerException, so fill, setKind, setSize, split and merge never complete
        // normally.
        Assert.unsupported();
        throw null;
    }

    @Override
    public final SpanKind getKind() {
        return innerOrEmpty().getKind();
    }

    @Override
    public final Action2 getLowerBound() {
        return lowerBound;
    }

    @Override
    public final Stats getStats() {
        return innerOrEmpty().getStats();
    }

    @Override
    public final Set3 getSet() {
        return innerOrEmpty().getSet();
    }

    @Override
    public final long getSize() {
        return innerOrEmpty().getSize();
    }

    @Override
    public final int getCount() {
        return innerOrEmpty().getCount();
    }

    @Override
    public final boolean isEmpty() {
        return innerOrEmpty().isEmpty();
    }

    @Override
    public final Action2 getUpperBound() {
        return upperBound;
    }

    @Override
    public final Action2 lowerKey() {
        return lowerBound;
    }

    @Override
    public final void reset() {
        innerOrEmpty().reset();
    }

    @Override
    public final void setCount(int n) {
        innerOrEmpty().setCount(n);
    }

    @Override
    public final void setKind(SpanKind kind) {
        Assert.unsupported();
        throw null;
    }

    @Override
    public final void setSize(long size) {
        Assert.unsupported();
        throw null;
    }

    @Override
    public final void split() {
        Assert.unsupported();
        throw null;
    }

    @Override
    public final void merge() {
        Assert.unsupported();
        throw null;
    }

    @Override
    public final void visit(Visitor visitor) {
        innerOrEmpty().visit(visitor);
    }

    @Override
    public final void close() {
        this.closed = true;
        // The closed flag is set in every case.
        if (propagateClose && inner != null) {
            inner.close();
        }
    }
}
