// Stand-in for kotlin.collections.EmptyList (renamed): the shared empty list.
package unnamed;

import java.util.Collections;
import java.util.List;

public class EmptyCollection {
    public static final List INSTANCE = Collections.emptyList();

    protected EmptyCollection() {
    }
}
