// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the pointer block a pointerInput modifier holds.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
}
