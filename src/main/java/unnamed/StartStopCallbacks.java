/*
 * A pair of callbacks for start and stop events.
 */
package unnamed;

public interface StartStopCallbacks {
    void onStart();

    void onStop();
}
