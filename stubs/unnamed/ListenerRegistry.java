// Stand-in for a listener registry interface (renamed) that EventUploader's merged library code implements: a type only.
package unnamed;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    void addListener(Executor executor, StateListener listener);

    void removeListener(StateListener listener);
}
