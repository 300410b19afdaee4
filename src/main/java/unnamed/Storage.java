package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.App;

/**
 * Drops what the app keeps open or cached of its storage, so the next use after a wipe starts
 * from the emptied files.
 */
public final class Storage extends ContextRef {
    public static final ContextRef contextRef = new Storage();

    private Storage() {
    }

    /** Releases the vault store and forgets its database factory; both are rebuilt on next use. */
    public static void resetDatabases(Context context) {
        App app = (App) context.getApplicationContext();
        synchronized (app) {
            VaultRepository store = app.passwordStore;
            if (store != null) {
                store.release();
            }
            app.passwordStore = null;
            app.storageFactory = null;
        }
    }

    /** Empties the session-tied caches. */
    public static void resetCaches(Context context) {
        App app = (App) context.getApplicationContext();
        synchronized (app.sessionCache) {
            app.sessionCache.entries.clear();
        }
        synchronized (app.secondaryCache) {
            app.secondaryCache.entries.clear();
        }
    }
}
