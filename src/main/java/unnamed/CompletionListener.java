/*
 * Callback that receives either a completion result or a cancellation.
 */
package unnamed;

public interface CompletionListener {
    void onComplete(CompletionResult result);

    void onCancel();
}
