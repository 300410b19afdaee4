package unnamed;

import java.util.List;

/**
 * The result of the list's load: the records read, once it has finished.
 */
public final class DeferredLoad {
    public List records;
}
