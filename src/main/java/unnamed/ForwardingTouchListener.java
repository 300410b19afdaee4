/*
 * Watches touches on a view and, once a drag leaves the view's bounds plus the touch slop, hands
 * the gesture to a popup's list view. While it is not forwarding, a down posts a tap task and a
 * long-press task, and an up or cancel removes them. A move outside the slop box calls
 * startForwarding, and on success the view gets a synthetic cancel. While forwarding, each event
 * is shifted from view coordinates to list coordinates and passed on with the tracked pointer id
 * until the gesture ends or the list rejects it. At that point dismissPopup decides the next
 * state. Subclasses supply the popup and the start logic.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {

    public final View view;
    public final float touchSlop;
    public final int longPressTimeout;
    public final int tapTimeout;
    public final int[] screenLocation;
    public int pointerId;
    public boolean forwarding;
    public PendingTask pressTask;
    public PendingTask longPressTask;

    public ForwardingTouchListener(View v) {
        this.screenLocation = new int[2];
        this.view = v;
        v.setLongClickable(true);
        // The view reports its attach state to this listener, so a detach can reset the forwarding
        // state.
        v.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // The long-press delay is the mean of the system long-press and tap timeouts; with 400 and
        // 100 ms it would be 250 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean prevForwarding = this.forwarding;
        View view = this.view;
        boolean forwarding;
        l1:
        {
            if (prevForwarding) {
                PopupController popup = this.getPopup();
                if (popup != null && popup.isShowing()) {
                    PopupView listView = popup.getListView();
                    if (listView != null && listView.isShown()) {
                        // The copy has no history, so the original event reaches the view
                        // unchanged, and the copy is recycled after use.
                        MotionEvent ev = MotionEvent.obtainNoHistory(event);
                        int[] screenLoc = this.screenLocation;
                        // Adding the view's screen position and subtracting the list's maps the
                        // point into list coordinates. With the view at (100,200) and the list at
                        // (80,300), a touch at (10,10) becomes (30,-90).
                        view.getLocationOnScreen(screenLoc);
                        ev.offsetLocation(screenLoc[0], screenLoc[1]);
                        listView.getLocationOnScreen(screenLoc);
                        ev.offsetLocation(-screenLoc[0], -screenLoc[1]);
                        boolean forwarded = listView.forwardTouchEvent(ev, this.pointerId);
                        ev.recycle();
                        int n = event.getActionMasked();
                        // Actions 1 and 3 are up and cancel, so forwarding continues only while
                        // the list accepts events and the gesture is still running.
                        boolean isNotEnded = n != 1 && n != 3;
                        if (forwarded && isNotEnded) {
                            forwarding = true;
                            break l1;
                        }
                    }
                }
                // The gesture ended or was rejected; the default dismissPopup returns true, so
                // forwarding stops unless a subclass returns false.
                if (this.dismissPopup()) {
                    forwarding = false;
                } else {
                    forwarding = true;
                }
            } else {
                l2:
                {
                    if (view.isEnabled()) {
                        int masked = event.getActionMasked();
                        if (masked == 0) {
                            // The first pointer's id is kept, so later move checks and the
                            // forwarded events follow the same finger.
                            this.pointerId = event.getPointerId(0);
                            PendingTask tap = this.pressTask;
                            // Both tasks are created lazily and reused for later gestures, so
                            // removeCallbacks can find them by identity.
                            if (tap == null) {
                                tap = new PendingTask(this, (byte) 0);
                                this.pressTask = tap;
                            }
                            view.postDelayed(tap, this.tapTimeout);
                            PendingTask longPress = this.longPressTask;
                            if (longPress == null) {
                                longPress = new PendingTask(this, (byte) 1);
                                this.longPressTask = longPress;
                            }
                            view.postDelayed(longPress, this.longPressTimeout);
                        } else if (masked == 1) {
                            this.cancelPendingTasks();
                        } else if (masked == 2) {
                            // A negative index means the tracked pointer is not in this event, and
                            // such moves are ignored.
                            int index = event.findPointerIndex(this.pointerId);
                            if (index >= 0) {
                                float x = event.getX(index);
                                float y = event.getY(index);
                                float slop = this.touchSlop;
                                float minimum = -slop;
                                // The pointer left the view, extended by the touch slop
                                if (!(x >= minimum) || !(y >= minimum)
                                        || !(x < view.getRight() - view.getLeft() + slop)
                                        || !(y < view.getBottom() - view.getTop() + slop)) {
                                    this.cancelPendingTasks();
                                    // The parent may not intercept the rest of this gesture once
                                    // the finger leaves the slop box.
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    if (this.startForwarding()) {
                                        forwarding = true;
                                        break l2;
                                    }
                                }
                            }
                        } else if (masked == 3) {
                            this.cancelPendingTasks();
                        }
                    }
                    // Every path that did not start forwarding ends here with forwarding off.
                    forwarding = false;
                }

                // When forwarding has just started, the view gets a cancel event at (0,0), so its
                // own press handling stops.
                if (forwarding) {
                    long downTime = SystemClock.uptimeMillis();
                    MotionEvent cancel = MotionEvent.obtain(downTime, downTime, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancel);
                    cancel.recycle();
                }
            }
        }

        this.forwarding = forwarding;
        // True is returned while forwarding and also for the event that ends it, so the closing up
        // or cancel is consumed too.
        return forwarding || prevForwarding;
    }

    /**
     * Removes whichever of the two posted tasks exist; a null field means that task was never
     * posted.
     */
    public final void cancelPendingTasks() {
        PendingTask longPressTask = this.longPressTask;
        View view = this.view;
        if (longPressTask != null) {
            view.removeCallbacks(longPressTask);
        }
        PendingTask pressTask = this.pressTask;
        if (pressTask != null) {
            view.removeCallbacks(pressTask);
        }
    }

    public abstract PopupController getPopup();

    public abstract boolean startForwarding();

    /**
     * The default dismissal closes a showing popup and always reports true, which ends forwarding
     * in onTouch.
     */
    public boolean dismissPopup() {
        PopupController popup = this.getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // After a detach the next gesture starts fresh: there is no forwarding and no tracked
        // pointer.
        this.forwarding = false;
        this.pointerId = -1;
        PendingTask pressTask = this.pressTask;
        if (pressTask != null) {
            this.view.removeCallbacks(pressTask);
        }
    }
}
