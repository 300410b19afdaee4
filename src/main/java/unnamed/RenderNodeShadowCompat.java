package unnamed;

import android.graphics.RenderNode;

/**
 * Compat methods for accessing shadow colors of {@link RenderNode}.
 */
public abstract class RenderNodeShadowCompat {

    /**
     * Compat method for {@code RenderNode.setAmbientShadowColor}.
     */
    public static void setAmbientShadowColor(RenderNode node, int color) {
        // RenderNode and its shadow-color methods exist only from API 29, so callers must check
        // the SDK level before using this class.
        node.setAmbientShadowColor(color);
    }

    /**
     * Compat method for {@code RenderNode.setSpotShadowColor}.
     */
    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    /**
     * Compat method for {@code RenderNode.getAmbientShadowColor}.
     */
    public static int getAmbientShadowColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    /**
     * Compat method for {@code RenderNode.getSpotShadowColor}.
     */
    public static int getSpotShadowColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

}
