/*
 * Moves one selection handle as a drag goes on. The drag start records a begin position and clears
 * the distance total. Each drag step adds its delta to that total and updates the selection at
 * begin plus total. Stop and release both clear the drag state and show the floating toolbar
 * again.
 */
package unnamed;

/**
 * Drag observer for one selection handle of a text field.
 */
public final class SelectionDragObserver implements DragObserver {
    public final boolean isStartHandle;
    public final TextSelectionManager textState;

    public SelectionDragObserver(TextSelectionManager state, boolean is_start_handle) {
        this.textState = state;
        this.isStartHandle = is_start_handle;
    }

    @Override
    public void onStart() {
        Handle handle;
        // The handle type follows the constructor flag, so one class serves both ends of the
        // selection.
        if (this.isStartHandle) {
            handle = Handle.SelectionStart;
        }
        else {
            handle = Handle.SelectionEnd;
        }

        this.textState.setDraggingHandle(handle);
        long handlePosition = OffsetConverter.toOffset(this.textState.getHandlePosition(this.isStartHandle));
        TextFieldState fieldState = this.textState.state;
        // Without field state or a layout result, only the dragging handle is set and no begin
        // position is recorded.
        if (fieldState != null) {
            LayoutProxy layout = fieldState.getLayoutResult();
            if (layout != null) {
                long beginPosition = layout.translatePosition(handlePosition);
                this.textState.dragBeginPosition = beginPosition;
                this.textState.setCurrentDragPosition(new PackedOffset(beginPosition));
                // Resetting the total and the raw offset here keeps each drag from reusing the
                // previous drag's values.
                this.textState.dragTotalDistance = 0L;
                this.textState.previousRawDragOffset = -1;
                TextFieldState currentState = this.textState.state;
                if (currentState != null) {
                    currentState.isDragging.setValue(Boolean.TRUE);
                }

                // The toolbar is hidden while the handle moves and shown again on stop or release.
                this.textState.updateFloatingToolbar(false);
            }
        }
    }

    @Override
    public void onStop() {
        this.textState.setDraggingHandle(null);
        this.textState.setCurrentDragPosition(null);
        this.textState.updateFloatingToolbar(true);
    }

    @Override
    public void onDown(long position, Errors callback) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDrag(long delta) {
        TextSelectionManager manager = this.textState;
        // The position comes from the fixed begin point plus the running total, not from the last
        // position. For example, a begin of (10, 5) and deltas of (3, 0) then (2, 1) give (15, 6).
        manager.dragTotalDistance = PackedOffset.plus(manager.dragTotalDistance, delta);
        long position = PackedOffset.plus(manager.dragBeginPosition, manager.dragTotalDistance);
        manager.setCurrentDragPosition(new PackedOffset(position));
        EditingValue value = manager.getValue();

        // The selection is updated with the start-or-end flag, and the selection is not treated as
        // a new one.
        this.textState.updateSelection(value, manager.getCurrentDragPosition().packedValue, false, this.isStartHandle, SelectionAdjustments.DEFAULT, true, new DispatchFunction(9));
        this.textState.updateFloatingToolbar(false);
    }

    @Override
    public void onRelease() {
        // Does the same as onStop, so a release and a stop leave the manager in the same state.
        this.textState.setDraggingHandle(null);
        this.textState.setCurrentDragPosition(null);
        this.textState.updateFloatingToolbar(true);
    }
}
