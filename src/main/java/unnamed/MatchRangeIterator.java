/*
 * Splits input.text into the ranges lying between successive matches found by input.nextMatch,
 * giving one range per call of next. state is -1 while the next range is not yet computed, 1 when
 * range holds it and 0 once the text is exhausted; hasNext and next both compute lazily through
 * computeNext. A positive input.limit caps the number of ranges, and the last range covers the
 * rest of the text.
 */
package unnamed;

import java.util.Iterator;

public final class MatchRangeIterator implements Iterator<IndexRange>, ReadOnlyMarker {
    public int state;
    public IndexRange range;
    public int segmentStart;
    public int searchPos;
    public int matchCount;
    public final DelimitedRanges input;

    public MatchRangeIterator(DelimitedRanges input) {
        this.input = input;
        this.state = -1;
        this.searchPos = this.segmentStart = MathUtils.coerceIn(0, 0, input.text.length());
    }

    public final void computeNext() {
        DelimitedRanges ranges = this.input;
        CharSequence text = ranges.text;
        if (this.searchPos < 0) {
            this.state = 0;
            this.range = null;
            return;
        }
        int limit = ranges.limit;
        // matchCount grows on every computation, so with limit 2 the first call still searches and
        // the second returns the remainder as the final range.
        if (limit > 0 && ++this.matchCount >= limit || this.searchPos > text.length()) {
            range = new IndexRange(segmentStart, text.length() - 1, 1);
            // A negative searchPos makes the following computation report the end by setting state
            // to 0.
            searchPos = -1;
        } else {
            // nextMatch gives the match start and length, or null when no match remains. For "a,b"
            // with a match at 1 of length 1, the first range is 0 until 1, the search resumes at
            // 2, and no further match gives the final range 2..2.
            KeyValuePair match = (KeyValuePair) ranges.nextMatch.invoke(text, searchPos);
            if (match == null) {
                range = new IndexRange(segmentStart, text.length() - 1, 1);
                searchPos = -1;
            } else {
                int startIndex = ((Number) match.first).intValue();
                int matchLength = ((Number) match.second).intValue();
                range = Ranges.until(segmentStart, startIndex);
                // an empty match moves the search one character further
                searchPos = (segmentStart = startIndex + matchLength) + (matchLength == 0 ? 1 : 0);
            }
        }
        state = 1;
    }

    @Override
    public boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public IndexRange next() {
        if (this.state == -1) {
            computeNext();
        }

        if (this.state != 0) {
            IndexRange result = this.range;
            this.range = null;
            this.state = -1;
            return result;
        }
        Errors.noSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
