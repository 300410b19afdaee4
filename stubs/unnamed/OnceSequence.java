// Stand-in for Kotlin's generateSequence: a sequence of generated values, iterated once.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A sequence of generated values that may be iterated once: it starts at seed (or at the first
 * value of next when there is no seed) and ends at the first null.
 */
public final class OnceSequence implements Iterable {
    public final Object seed;
    public final Callback first;
    public final Action2 next;
    public boolean used;

    public OnceSequence(Object seed, Callback first, Action2 next) {
        this.seed = seed;
        this.first = first;
        this.next = next;
    }

    @Override
    public final Iterator iterator() {
        if (used) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        used = true;
        return new Iterator() {
            Object value;
            int state = -2;

            @Override
            public boolean hasNext() {
                if (state == -2) {
                    value = first != null ? first.invoke() : seed;
                } else if (state == 0) {
                    value = next != null ? next.invoke(value) : first.invoke();
                }
                state = value == null ? -1 : 1;
                return state == 1;
            }

            @Override
            public Object next() {
                if (state != 1 && !hasNext()) {
                    throw new NoSuchElementException();
                }
                state = 0;
                return value;
            }
        };
    }
}
