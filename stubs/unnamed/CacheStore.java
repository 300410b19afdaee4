// Stand-in for Compose's SnapshotStateList (renamed): a plain list of the screen's items; a write recomposes the live screens.
package unnamed;

import java.util.Collection;

/**
 * Each write schedules a re-run of every live screen through ComposeHost.invalidate; Compose
 * itself recomposes only the scopes that read the list.
 */
public class CacheStore extends LabelList {
    @Override
    public boolean add(Object element) {
        boolean changed = super.add(element);
        ComposeHost.invalidate();
        return changed;
    }

    @Override
    public boolean addAll(Collection<?> elements) {
        boolean changed = super.addAll(elements);
        ComposeHost.invalidate();
        return changed;
    }

    @Override
    public Object remove(int index) {
        Object removed = super.remove(index);
        ComposeHost.invalidate();
        return removed;
    }

    @Override
    public boolean remove(Object element) {
        boolean changed = super.remove(element);
        ComposeHost.invalidate();
        return changed;
    }

    @Override
    public Object set(int index, Object element) {
        Object old = super.set(index, element);
        ComposeHost.invalidate();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        ComposeHost.invalidate();
    }
}
