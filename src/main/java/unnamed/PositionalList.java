/*
 * A random-access List that can also produce a list sliced to a given size.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface PositionalList<E> extends List<E>, RandomAccess {
    PositionalList<E> slice(int size);
}
