/*
 * Handles two view callbacks chosen by the type byte: it either forwards an accessibility event to
 * the host view's parent or re-observes a snapshot node.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewEventHandler implements Action2 {
    public final byte type;
    public final HostNode host;

    public ViewEventHandler(HostNode hostNode, byte b) {
        this.type = b;
        this.host = hostNode;
    }

    @Override
    public final Object handle(Object obj) {
        switch (this.type) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = this.host.view;
                // The view must have a parent here; the boolean from requestSendAccessibilityEvent
                // is returned boxed.
                return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
            default:
                ObservedNode observedNode = (ObservedNode) obj;
                // Observation restarts only when the node is in its own members set, using the
                // host handler and a type 3 ObserverTask.
                if (observedNode.members.contains(observedNode)) {
                    SnapshotObserver snapshotObserver = this.host.view.getSnapshotObserver();
                    snapshotObserver.observer.observe(observedNode, this.host.handler, new ObserverTask(observedNode, this.host, (byte) 3));
                }
                return UnitValue.INSTANCE;
        }
    }
}
