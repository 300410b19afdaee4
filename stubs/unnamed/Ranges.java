// Stand-in for kotlin.ranges (renamed): until(a, b) gives the index range a..b-1.
package unnamed;

final class Ranges {
    private Ranges() {
    }

    static IndexRange until(int from, int to) {
        return new IndexRange(from, to - 1);
    }

    /** A collapsed text range at the offset mapped back to the original text, packed as start and end. */
    static long collapsedAt(OffsetMapping mapping, int offset) {
        long original = mapping.transformedToOriginalOffset(offset);
        return (original << 32) | original;
    }
}

final class IndexRange {
    final int first;
    final int last;

    IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    IndexRange(int first, int last, int step) {
        this(first, last);
    }
}
