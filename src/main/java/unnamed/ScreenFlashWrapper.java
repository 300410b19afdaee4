/*
 * Wraps a ScreenFlash so that a pending clear is carried out once, under a private lock. clear
 * delegates to completePendingClear, which calls the wrapped clear only if pendingClear is set and
 * a wrapped flash exists. Otherwise it logs, and in every case it resets the flag.
 */
package unnamed;

public final class ScreenFlashWrapper implements ScreenFlash {
    public boolean pendingClear;
    public final ScreenFlash screenFlash;
    public final Object lock;

    public ScreenFlashWrapper(ScreenFlash screenFlash) {
        this.screenFlash = screenFlash;
        this.lock = new Object();
    }

    /**
     * Returns only after any thread currently holding the lock has left it.
     */
    public final void syncBarrier() {
        synchronized (this.lock) {
            // Intentionally empty: only acquires and releases the lock.
        }
    }

    public final void completePendingClear() {
        synchronized (this.lock) {
            if (this.pendingClear) {
                ScreenFlash screenFlash = this.screenFlash;
                if (screenFlash != null) {
                    screenFlash.clear();
                } else {
                    CameraLogger.warn("ScreenFlashWrapper", "completePendingScreenFlashClear: screenFlash is null!");
                }
            } else {
                CameraLogger.info("ScreenFlashWrapper", "completePendingScreenFlashClear: none pending!");
            }
            this.pendingClear = false;
        }
    }

    @Override
    public final void clear() {
        completePendingClear();
    }
}
