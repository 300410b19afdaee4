/*
 * A view model that builds a LoginController wired to the master-password verifier, a holder and
 * two callbacks that point back to this model. It exposes a session state and a key as read-only
 * flows. deriveSessionKey prepares key material for a password on the App singleton and publishes
 * it under the app's session lock. setIndex changes the state flow with a compare-and-set loop.
 * requestLoad launches at most one load coroutine, and only while the controller's done flag is
 * false.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

import com.er.mo.apps.mypasswords.App;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionViewModel extends ApplicationViewModel {

    public final PreferenceStore prefs;
    public final MasterPasswordVerifier settingsStore;
    public final LoginController sessionRepo;

    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow state;

    public final MutableStateFlow keyFlow;
    public final ReadOnlyStateFlow keyState;

    public final AtomicBoolean loadStarted = new AtomicBoolean(false);

    public SessionMode mode;
    public boolean loading;
    public boolean sending;

    public EventUploader helper;

    public SessionViewModel(Application app) {
        super(app);
        this.prefs = new PreferenceStore(app);
        this.settingsStore = new MasterPasswordVerifier(app);
        LoginController repo = new LoginController();
        repo.verifier = settingsStore;
        repo.holder = new TypedHolder(app);
        repo.callback = new DispatchTask2(this, (byte) 18);
        repo.appCallback = new DispatchTask(this, app, (byte) 28);
        // requestLoad reads this done flag to decide whether a load is still needed.
        repo.done = new AtomicBoolean(false);
        this.sessionRepo = repo;
        this.stateFlow = FlowFactory.create(new SessionState(null, false, false));
        this.state = new ReadOnlyStateFlow(this.stateFlow);
        this.keyFlow = FlowFactory.create(null);
        this.keyState = new ReadOnlyStateFlow(this.keyFlow);
        // While the mode is NONE, deriveSessionKey does nothing.
        this.mode = SessionMode.NONE;
    }

    /**
     * Builds or reuses a key holder for the password and runs one key operation chosen by the
     * mode, then stores the holder as the app's pending session.
     */
    public final void deriveSessionKey(String masterPassword) {
        SessionMode mode = this.mode;
        if (mode != SessionMode.NONE) {
            App app = App.instance;
            boolean isWrite = (mode == SessionMode.WRITE);
            WearableApi cached = app.pendingSession;
            // Reuse the cached key holder when it belongs to the same password
            boolean reused = cached != null && ((String) cached.sessionName).equals(masterPassword);
            WearableApi keyHolder;
            if (reused) {
                keyHolder = cached;
            } else {
                keyHolder = new WearableApi(masterPassword, app.createKeyHolder(masterPassword), (byte) 8);
            }
            try {
                // WRITE mode warms up a type-1 key. Any other non-NONE mode builds a type-2 key
                // and reads through the password store with it.
                if (isWrite) {
                    app.getPasswordStore();
                    new CryptoKey(1, masterPassword, (EventUploader) keyHolder.keyHolder).warmUp(4, "key warm-up");
                } else {
                    VaultRepository repo = app.getPasswordStore();
                    CryptoKey crypto = new CryptoKey(2, masterPassword, (EventUploader) keyHolder.keyHolder);
                    try {
                        repo.findDecryptedV4(crypto);
                    } catch (CryptoException ignored) {
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new VaultException(e.getMessage(), e);
                    }
                }
            } catch (RuntimeException e) {
                Log.w("App", "The session's key wasn't derived", e);
            }
            synchronized (app.sessionLock) {
                // A new holder always replaces the cached one. A reused holder is written back
                // only if no other thread replaced it in the meantime.
                if (!reused || app.pendingSession == cached) {
                    app.pendingSession = keyHolder;
                }
            }
        }
    }

    public final void setIndex(int value) {
        // Retry until the state is replaced atomically
        while (true) {
            Object cur = stateFlow.getValue();
            // If the compare-and-set fails, another writer changed the state first, so the loop
            // reads it again and retries.
            Object upd = SessionState.copy((SessionState) cur, value, false, 6);
            if (stateFlow.compareAndSet(cur, upd)) {
                return;
            }
        }
    }

    public final void requestLoad(String requiredKeyHash) {
        if (!((AtomicBoolean) this.sessionRepo.done).get()) {
            // The compare-and-set flips loadStarted only once, so a view model launches the load
            // at most one time.
            if (this.loadStarted.compareAndSet(false, true)) {
                // The coroutine runs in this view model's scope and carries the required key hash.
                CoroutineLauncher.launch(
                        ScopeProvider2.scopeOf(this),
                        null,
                        null,
                        new NavigationSuspendLambda(
                                this,
                                requiredKeyHash,
                                null,
                                (byte) 19
                        ), 3
                );
            }
        }
    }

}
