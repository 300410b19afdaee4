/*
 * Lets a ChangeOwner act as a ListFilter: filter asks the owner to apply one change at the stored
 * index across the two lists, but returns false without asking when the index is negative and the
 * owner's layout model reports isOutOfRange(-1, 0).
 */
package unnamed;

import java.util.ArrayList;

public final class ChangeFilter implements ListFilter {

    public final ChangeOwner owner;

    public final int index;

    public ChangeFilter(ChangeOwner changeOwner, int i) {
        this.owner = changeOwner;
        this.index = i;
    }

    @Override
    public final boolean filter(ArrayList arrayList, ArrayList arrayList2) {
        ChangeOwner changeOwner = this.owner;
        LayoutState layoutState = changeOwner.layoutState;
        int i = this.index;
        if (layoutState != null && i < 0 && layoutState.getModel().isOutOfRange(-1, 0)) {
            return false;
        }
        return changeOwner.applyChange(i, 1, arrayList, arrayList2);
    }
}
