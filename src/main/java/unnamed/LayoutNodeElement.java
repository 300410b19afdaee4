/*
 * Modifier element holding one NodeAction: create builds a LayoutNodeImpl carrying it, and update
 * moves it onto an existing node. Two elements are equal only when they hold the same action
 * object, and the hash comes from that action.
 */
package unnamed;

final class LayoutNodeElement extends NodeElement {
    public final NodeAction modifierState;

    public LayoutNodeElement(NodeAction action) {
        this.modifierState = action;
    }

    @Override
    public final ModifierNode create() {
        LayoutNodeImpl node = new LayoutNodeImpl();
        node.action = this.modifierState;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        LayoutNodeImpl node = (LayoutNodeImpl) modifierNode;
        NodeAction oldAction = node.action;
        NodeAction newAction = this.modifierState;
        // Compared by identity, so a distinct but equal action object still replaces the old one
        // and invalidates the node.
        if (newAction != oldAction) {
            node.action = newAction;
            node.invalidate();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutNodeElement)) {
            return false;
        }
        LayoutNodeElement element = (LayoutNodeElement) obj;
        return element.modifierState == this.modifierState;
    }

    @Override
    public final int hashCode() {
        return this.modifierState.hashCode();
    }
}
