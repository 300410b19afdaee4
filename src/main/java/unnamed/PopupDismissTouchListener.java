/*
 * Touch listener that posts a pending task with a delay when a press lands inside a showing popup,
 * and removes the task on release, so the press must be held for 250 ms before the task runs.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final PopupController host;

    public PopupDismissTouchListener(PopupController input) {
        super();
        this.host = input;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PopupController controller = this.host;
        PendingPopupTask pendingTask = controller.pendingTask;
        Handler handler = controller.handler;
        PopupWindow popup = controller.popup;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // A press inside the showing popup schedules the pending task; releasing cancels it.
        if (action == MotionEvent.ACTION_DOWN && popup != null && popup.isShowing()
                && x >= 0 && x < popup.getWidth() && y >= 0 && y < popup.getHeight()) {
            handler.postDelayed(pendingTask, 250L);
        } else if (action == MotionEvent.ACTION_UP) {
            handler.removeCallbacks(pendingTask);
        }
        // Returning false leaves the event to the view's normal handling.
        return false;
    }
}
