/*
 * Gesture listener that turns flings into focus moves for the host's view. When the host is not
 * suppressed, axis 1 acts on flings where horizontal speed dominates and axis 2 on flings where
 * vertical speed dominates; positive velocity along that axis moves focus with 1, otherwise 2.
 * Every callback that returns a boolean returns true.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingNavigationListener implements GestureDetector.OnGestureListener {
    public final FlingDetectorHost host;

    public FlingNavigationListener(FlingDetectorHost host) {
        this.host = host;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        FlingDetectorHost host = this.host;
        ComposeViewHolder callback = host.owner;
        if (!host.suppressed) {
            final int targetOrientation = host.axis;
            if (targetOrientation == 1) {
                // Equal speeds move nothing. Example: velocityX -900, velocityY 300 is
                // horizontal-dominant and negative, so focus moves with 2.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    ((FocusController) callback.view.getFocusOwner()).moveFocus(
                            (velocityX > 0) ? 1 : 2,
                            false);
                    return true;
                }
            } else if (targetOrientation == 2) {
                // Unlike the axis-1 branch this does not return early, but both paths end by
                // returning true.
                if (Math.abs(velocityY) > Math.abs(velocityX)) {
                    ((FocusController) callback.view.getFocusOwner()).moveFocus(
                            (velocityY > 0) ? 1 : 2,
                            false);
                }
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {

    }

    @Override
    public final void onShowPress(MotionEvent e) {

    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
