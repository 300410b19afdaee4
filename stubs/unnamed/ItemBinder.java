// Stand-in for Compose's LayoutNode (renamed): the node constructor the raw layout calls pass to createNode; the stand-in makes a LinearLayout instead.
package unnamed;

public class ItemBinder {
    public static final NodeFactory NODE_CONSTRUCTOR = UiNodes.DEFAULT;
    public static final NodeFactory CONSTRUCTOR = UiNodes.DEFAULT;
    NodeChain nodes;

    public float getZIndex() {
        return 0f;
    }

    public int getPlaceOrder() {
        return 0;
    }

    public void setModifier(Modifier modifier) {
    }

    public boolean isAttached() {
        return true;
    }
}
