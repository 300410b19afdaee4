/*
 * Layout-node element that creates a TextMinSizeNode for a text style. On update it resolves the
 * style's defaults for the node's layout direction, then pushes the result into the node's style
 * and its min-size state before asking for a new measurement. Equality and hashing depend only on
 * the style.
 */
package unnamed;

final class SizeNodeElement extends NodeElementBase {
    public final TextStyleBundle size;

    public SizeNodeElement(TextStyleBundle size) {
        this.size = size;
    }

    @Override
    public ElementNode create() {
        return new TextMinSizeNode(this.size);
    }

    @Override
    public void update(ElementNode node) {
        TextMinSizeNode minSizeNode = (TextMinSizeNode)node;
        LayoutDirectionMode direction = NodeTree.requireLayoutNode(minSizeNode).layoutDirection;
        TextStyleBundle resolved = TextStyleDefaults.resolveDefaults(this.size, direction);
        // The font family resolver is read from the node's local values at update time.
        minSizeNode.updateStyle(resolved, (FontFamilyResolver)NodeLocals.currentValueOf(minSizeNode, LocalKeys.FONT_FAMILY_RESOLVER));

        SessionConfig state = minSizeNode.minSizeState;
        // The node's min-size state must already be set before an update, or this throws.
        if(state == null) {
            throw PathNodeFactory.illegalState("Min size state is not set.");
        }

        SessionConfig.update(state, null, null, resolved, 23);
        // Measurement is invalidated last, after the style and state hold the new values.
        LayoutInvalidation.invalidateMeasurement(minSizeNode);
    }

    @Override
    public boolean equals(Object other) {
        if(((Object)this) == other) {
            return true;
        }

        if(!(other instanceof SizeNodeElement)) {
            return false;
        }

        return NullChecks.areEqual(this.size, ((SizeNodeElement)other).size);
    }

    @Override
    public int hashCode() {
        return this.size.hashCode();
    }
}
