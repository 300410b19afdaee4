// Stand-in for Compose's clip modifier element (renamed): an element that keeps its shape and changes nothing.
package unnamed;

public final class ClipModifierElement implements Modifier {
    public final ClipShape shape;

    public ClipModifierElement(ClipShape shape) {
        this.shape = shape;
    }
}
