// Stand-in for kotlin.collections.EmptyList (R8 name): the shared empty list U.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class m71 {
    public static final List U = Collections.emptyList();

    private m71() {
    }
}
