/*
 * Callback pair that tells a listener whether an item was selected or dismissed.
 */
package unnamed;

public interface ActionListener {

    void onDismissed();

    void onSelected();
}
