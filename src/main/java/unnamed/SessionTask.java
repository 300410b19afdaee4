package unnamed;

import com.er.mo.apps.mypasswords.App;

/**
 * Background warm-up for the edit screen (kind 2): reads the session's key holder once on the
 * app's executor, so the save step does not pay for it on the main thread.
 */
public final class SessionTask implements Runnable {
    public final App app;
    public final WearableApi session;
    public final byte kind;

    public SessionTask(App app, WearableApi session, byte kind) {
        this.app = app;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only the still-current session is warmed up.
        if (this.app.currentSession == this.session && this.app.isUnlocked()) {
            this.app.requireEncryptKey();
        }
    }
}
