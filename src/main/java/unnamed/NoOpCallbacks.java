/*
 * Empty onStart and onStop, so subclasses override only the callbacks they need.
 */
package unnamed;

public abstract class NoOpCallbacks implements Lifecycle2 {
	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}
}
