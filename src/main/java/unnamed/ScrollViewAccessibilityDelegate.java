/*
 * Makes a NestedScrollView present itself to accessibility services as a ScrollView. Events and
 * node info report that class name and the vertical scroll state. Node info lists scroll actions
 * only when the view is enabled and can scroll. performAccessibilityAction turns forward and
 * backward scroll requests into one-page vertical scrolls. Each method casts host to
 * NestedScrollView, so any other view type throws ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);

        event.setClassName(ScrollView.class.getName());

        final NestedScrollView nestedScrollView = (NestedScrollView) host;
        final boolean scrollable = nestedScrollView.getScrollRange() > 0;
        event.setScrollable(scrollable);
        event.setScrollX(nestedScrollView.getScrollX());
        event.setScrollY(nestedScrollView.getScrollY());
        // The maximum horizontal scroll is set to the current scrollX, while the vertical maximum
        // is the full scroll range.
        event.setMaxScrollX(nestedScrollView.getScrollX());
        event.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            View host,
            AccessibilityNodeInfoCompat info  ) {
        AccessibilityNodeInfo nodeInfo = info.a;

        U.onInitializeAccessibilityNodeInfo(host, nodeInfo);

        NestedScrollView nestedScrollView = (NestedScrollView) host;

        info.g(ScrollView.class.getName());

        if (nestedScrollView.isEnabled()) {
            final int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                info.a.setScrollable(true);
                // Two actions are offered when scrollY is above 0, and two others when scrollY is
                // below the end of the range; in between, all four are present.
                if (nestedScrollView.getScrollY() > 0) {
                    info.a(AccessibilityActionCompat.g);
                    info.a(AccessibilityActionCompat.h);
                }

                if (nestedScrollView.getScrollY() < scrollRange) {
                    info.a(AccessibilityActionCompat.f);
                    info.a(AccessibilityActionCompat.j);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The base delegate gets the first chance; only actions it does not handle reach the
        // scroll logic.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        } else {
            NestedScrollView nestedScrollView = (NestedScrollView) host;

            if (!nestedScrollView.isEnabled())
                return false;

            int viewportHeight = nestedScrollView.getHeight();
            Rect viewportBounds = new Rect();

            // With no transform, the globally visible rect gives the height actually on screen, so
            // a view clipped by its parents pages by its visible part; otherwise the full height
            // is used.
            if (nestedScrollView.getMatrix().isIdentity() &&
                nestedScrollView.getGlobalVisibleRect(viewportBounds)) {
                viewportHeight = viewportBounds.height();
            }

            int target;

            switch (action) {
                case android.R.id.accessibilityActionScrollDown:
                case 4096: //AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:

                    // Example: height 1000, padding 50 at top and bottom, scrollY 200 and range
                    // 1500 give a page of 900 and a target of 1100. From 1100 the target clamps to
                    // 1500, and at 1500 it equals scrollY, so false is returned.
                    viewportHeight = viewportHeight
                            - nestedScrollView.getPaddingBottom()
                            - nestedScrollView.getPaddingTop();

                    target = Math.min(
                            nestedScrollView.getScrollY() + viewportHeight,
                            nestedScrollView.getScrollRange());

                    if (target != nestedScrollView.getScrollY()) {
                        // The deltas are chosen so the view ends at x 0 and y target.
                        nestedScrollView.v(0 - nestedScrollView.getScrollX(),
                                target - nestedScrollView.getScrollY(), true);
                        return true;
                    }

                   return false;

                case android.R.id.accessibilityActionScrollUp:
                case 8192: //AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:

                    viewportHeight = viewportHeight
                            - nestedScrollView.getPaddingBottom()
                            - nestedScrollView.getPaddingTop();

                    // Clamps at 0, so at the top no scroll happens and false is returned.
                    target = Math.max(
                            nestedScrollView.getScrollY() - viewportHeight,
                            0);

                    if(target != nestedScrollView.getScrollY()) {
                        nestedScrollView.v(0 - nestedScrollView.getScrollX(),
                                target - nestedScrollView.getScrollY(), true);
                        return true;
                    }

                    return false;

                default:
                    return false;
            }
        }
    }
}
