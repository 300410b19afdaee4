/*
 * Iterates over the items that PageSyncCoroutine.page hands out one page at a time. A page is read
 * only when the current one is used up, and iteration ends at the first null page. hasNext does
 * all the reading and next relies on it, so repeated hasNext calls are harmless.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the pages of a PageSyncCoroutine, reading the next page only when needed.
 */
public final class LoadRunner implements Iterator {
    public final PageSyncCoroutine source;
    public int pageIndex;
    public ArrayList page;
    public int position;

    public LoadRunner(PageSyncCoroutine source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        // This is a loop rather than a single check so that empty pages are skipped: pages [], [a]
        // yield a, which is read from page index 1.
        while (page == null || position >= page.size()) {
            ArrayList next = source.page(pageIndex);
            if (next == null) {
                return false;
            }
            pageIndex++;
            page = next;
            position = 0;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return page.get(position++);
    }
}
