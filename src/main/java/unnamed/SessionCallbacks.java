/*
 * Listener that relays to a controller's session: stop is always forwarded, start only when an
 * active session is present.
 */
package unnamed;

public final class SessionCallbacks implements SessionListener {
    public final SessionController controller;

    public SessionCallbacks(SessionController controller) {
        this.controller = controller;
    }

    @Override
    public final void dispatchStop() {
        this.controller.session.stop();
    }

    @Override
    public final void dispatchStartIfActive() {
        SessionController controller = this.controller;
        // Only a presence check; start goes to controller.session, not to this object.
        ActiveSession activeSession = (ActiveSession) controller.activeRef.get();
        if (activeSession != null) {
            controller.session.start();
        }
    }
}
