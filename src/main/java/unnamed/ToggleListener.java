/*
 * Single-method callback that receives a boolean enabled state.
 */
package unnamed;

public interface ToggleListener {
    void onToggled(boolean enabled);
}
