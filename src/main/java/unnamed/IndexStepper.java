package unnamed;

import kotlin.collections.CollectionsKt;

public final class IndexStepper {
    public Object tag;
    public float scale;
    public int index;
    public boolean enabled;
    public int count;

    // Index just after the last visible item, or just before the first one.
    public static int adjacentIndex(final ListLayoutInfo cursor, final boolean forward) {
        if(forward) return ((ListItemInfo)CollectionsKt.last(cursor.items)).index + 1;
        return ((ListItemInfo)CollectionsKt.first(cursor.items)).index - 1;
    }

    // Row (vertical) or column (horizontal) just after the last item, or just before the first one.
    public static int adjacentLength(final GridLayoutInfo pane, final boolean forward) {
        // Vertical grids step by row and any other orientation steps by column. Going backward
        // from row or column 0 gives -1.
        if(forward) {
            final GridItemInfo group = (GridItemInfo)CollectionsKt.last(pane.items);
            return (pane.orientation == EdgeOrientation.Vertical) ? group.row + 1 : group.column + 1;
        }
        final GridItemInfo group = (GridItemInfo)CollectionsKt.first(pane.items);
        return (pane.orientation == EdgeOrientation.Vertical) ? group.row - 1 : group.column - 1;
    }
}
