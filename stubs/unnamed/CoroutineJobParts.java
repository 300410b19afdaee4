// Stand-in for the kotlinx.coroutines Job internals and Compose's layout-group ordering that CoroutineJob and TaggedComparator's library modes name: the smallest shapes that compile; no job reaches them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

interface ContextElement {
}

interface CompletionHandle {
}

interface CompletionHandler {
}

interface Job {
}

interface JobState {
}

class Ordering {
    final List order = new ArrayList();
}

class Group implements Pending {
    final List items = new ArrayList();
    GroupRequest request;
    List extraKeys;
}

class Listener {
    ScopeProvider scope;

    void reset(Object value) {
    }

    void onEvent(Event event) {
    }
}
