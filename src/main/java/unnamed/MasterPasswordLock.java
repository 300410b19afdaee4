package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set while a master-password change runs, so only one runs at a time. */
public final class MasterPasswordLock {
    public static final AtomicBoolean running = new AtomicBoolean(false);

    private MasterPasswordLock() {
    }
}
