/*
 * Modifier element that creates an observer node from a source and an optional controller, and
 * later updates that node in place. On update it detaches the node from its old controller, then
 * picks the given controller, or a fresh one when none is given. If the node is attached, it links
 * the controller back to the node with a callback and the node's current scope. Equality over the
 * source and the controller decides whether two elements match.
 */
package unnamed;

final class ObserverBinding extends NodeElement {
    public final ObserverSource source;
    public final ObserverController controller;

    public ObserverBinding(ObserverSource source, ObserverController controller) {
        this.source = source;
        this.controller = controller;
    }

    @Override
    public final ModifierNode create() {
        return new ObserverNode(this.source, this.controller);
    }

    @Override
    public final void update(ModifierNode node) {
        ObserverNode observerNode = (ObserverNode) node;

        ObserverSource value = this.source;

        observerNode.source = value;
        ObserverController current = observerNode.controller;
        // Detach the node from its previous controller
        if (current.node == observerNode) {
            current.node = null;
            current.scope = null;
            current.callback = NoOpAction.INSTANCE;
        }
        ObserverController newController = this.controller;
        // A null controller produces a new private instance on every update, so by default the
        // node shares its controller with no other node.
        if (newController == null) {
            current = new ObserverController();
            observerNode.controller = current;
        } else if (newController != current) {
            observerNode.controller = newController;
            current = newController;
        }
        // Linking happens only while the node is attached; a detached node keeps its controller
        // but is not registered on it.
        if (observerNode.isAttached) {
            current.node = observerNode;
            current.target = null;
            observerNode.pending = null;
            current.callback = new NodeAction(observerNode, (byte) 20);
            current.scope = observerNode.currentScope();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObserverBinding)) {
            return false;
        }
        ObserverBinding observerBinding = (ObserverBinding) obj;
        if (!NullChecks.areEqual(observerBinding.source, this.source)) {
            return false;
        }
        if (!NullChecks.areEqual(observerBinding.controller, this.controller)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier combine, where a null controller adds 0.
        int i = this.source.hashCode() * 31;
        ObserverController observerController = this.controller;
        return i + (observerController != null ? observerController.hashCode() : 0);
    }
}
