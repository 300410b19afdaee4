/*
 * Static helper that passes the touch-modal flag straight to the given PopupWindow.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupUtils {
    public static void setModal(PopupWindow popupWindow, boolean touchModal) {
        popupWindow.setTouchModal(touchModal);
    }
}
