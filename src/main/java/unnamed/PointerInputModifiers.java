/*
 * Holds a shared empty PointerModifier and a helper that passes a PointerInputNode, built from the
 * value and handler, to the given modifier's O method.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.collections.CollectionsKt;

public abstract class PointerInputModifiers {
    public static final PointerModifier emptyPointerModifier = new PointerModifier(CollectionsKt.emptyList(), null);

    public static final cj2 pointerInput(cj2 key, Object value, PointerInputEventHandler block) {
        return key.O(new PointerInputNode(value, null, block, 6));
    }
}
