package unnamed;

import java.util.List;

/**
 * Kind 1: the list's current filter, derived from the stored selection: a label is stored by its
 * name and resolved to the label in the current list; a built-in filter stands for itself; all
 * entries (also at start, or a label that is gone) is HomeDestination.
 */
public final class SelectionResolver implements Callback {
    public final StateHolder selection;
    public final StateHolder labels;
    public final byte kind;

    public SelectionResolver(StateHolder selection, StateHolder labels, byte kind) {
        this.selection = selection;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object picked = selection.getValue();
        if (picked instanceof String) {
            CustomField label = find((List) labels.getValue(), (String) picked);
            return label != null ? label : HomeDestination.INSTANCE;
        }
        if (picked instanceof ResultEntry && picked != AllItemsFilter.INSTANCE) {
            return picked;
        }
        return HomeDestination.INSTANCE;
    }

    static CustomField find(List labels, String name) {
        for (Object o : labels) {
            if (name.equals(((CustomField) o).name)) {
                return (CustomField) o;
            }
        }
        return null;
    }
}
