// Stand-in for kotlin.collections.EmptySet (renamed): the shared empty set.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyItemSet {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptyItemSet() {
    }
}
