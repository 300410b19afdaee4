// Stand-in for kotlin.collections.EmptySet (renamed): the shared empty set.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public class EmptySetObject extends AbstractSet {
    public static final EmptySetObject INSTANCE = new EmptySetObject();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
