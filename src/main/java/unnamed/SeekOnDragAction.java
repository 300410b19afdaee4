/*
 * Drag callback that marks dragging as active, maps the pointer position along the track to a page
 * index, and launches a coroutine in the given scope that scrolls the pager to that page.
 */
package unnamed;

public final class SeekOnDragAction implements Action2 {
    public final PagerHandle pagerState;
    public final float itemSize;
    public final float trackLength;
    public final ScopeProvider scope;
    public final MutableStateHolder isDragging;
    
    public SeekOnDragAction(PagerHandle pagerState, float itemSize, float trackLength, ScopeProvider scope, MutableStateHolder isDragging) {
        super();
        this.pagerState = pagerState;
        this.itemSize = itemSize;
        this.trackLength = trackLength;
        this.scope = scope;
        this.isDragging = isDragging;
    }

    @Override
    public final Object invoke(Object p0) {
        PackedOffset offset = (PackedOffset) p0;
        this.isDragging.setValue(Boolean.TRUE);
        int pageCount = this.pagerState.currentLayout().totalCount;
        int availablePageCount = pageCount - this.pagerState.currentLayout().visibleItems.size();
        // At least one step is kept, so a pager that shows every page still maps the track without
        // dividing the range away.
        int steps = availablePageCount < 1 ? 1 : availablePageCount;
        // The low 32 bits of the packed offset hold a float coordinate; subtracting half an item
        // size centres the thumb on the pointer.
        float thumOffset = Float.intBitsToFloat((int) (offset.packedValue & 0xFFFFFFFFL)) - this.itemSize / 2;
        thumOffset = MathUtils.clamp(thumOffset, 0, this.trackLength) / this.trackLength;
        // Example: 10 pages with 3 visible give 7 steps, and a track fraction of 0.4 gives 2.8,
        // which rounds to page 3 within 0..9.
        int targetPage = MathUtils.coerceIn(MathUtils.roundToInt(thumOffset * steps), 0, pageCount - 1);
        CoroutineLauncher.launch(this.scope, null, null, new PagerScrollTask(this.pagerState, targetPage, null, (byte) 1), 3);
        return kotlin.Unit.INSTANCE;
    }
}
