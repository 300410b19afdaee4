/*
 * Callback that receives one result event on each onResult call.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultEvent result);
}
