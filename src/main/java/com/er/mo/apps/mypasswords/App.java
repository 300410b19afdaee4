/*
 * Holds the process-wide unlock state as one session object (a name plus a key holder). Reads take
 * a single snapshot of the volatile field; every write happens under sessionLock, and any change
 * of session clears one or both caches. The key accessors build a CryptoKey from that snapshot,
 * and the strict variants throw SessionExpiredException while locked. getPasswordStore builds the
 * vault store on first use. onCreate runs once per process before any activity: it installs crash
 * handling, deletes leftover files and preference keys, reschedules reminders, and registers the
 * startup task and the screen receiver.
 */
package com.er.mo.apps.mypasswords;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.CacheBucket;
import unnamed.MasterPasswordVerifier;
import unnamed.Callback;
import unnamed.Diagnostics;
import unnamed.VaultRepository;
import unnamed.WearableApi;
import unnamed.DatabaseOperations;
import unnamed.ReminderHelpers;
import unnamed.CrashHandler;
import unnamed.SwitchAction;
import unnamed.ScreenReceiver;
import unnamed.CryptoKey;
import unnamed.LayoutState;
import unnamed.SessionExpiredException;
import unnamed.EventUploader;
import unnamed.AppContainer;
import unnamed.StartupTask;
import unnamed.BillingRepository;
import unnamed.WearPasswordPrefs;

public class App extends Application {
    /**
     * Static so activities can reach the application; it stays null until the constructor runs,
     * which is why some screens check it for null first.
     */
    public static App instance;

    public BillingRepository billingRepository;
    /**
     * Readers copy this into a local once, so the null check and the later use see the same
     * session even if another thread swaps it in between.
     */
    public volatile WearableApi currentSession = null;
    public final Object sessionLock = new Object();
    /**
     * setSession reuses this object only when its name equals the requested one, and both setters
     * reset it to null.
     */
    public WearableApi pendingSession = null;
    /**
     * Cleared whenever a setter runs and the session object changes or becomes null. Each cache is
     * cleared while holding its own monitor.
     */
    public final CacheBucket sessionCache = new CacheBucket();
    /**
     * Cleared only when an existing session is replaced or removed, so a first unlock from the
     * locked state leaves it intact.
     */
    public final CacheBucket secondaryCache = new CacheBucket();

    /**
     * A single worker thread, so submitted tasks such as SessionTask run one at a time in the
     * order they were queued.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Zero means no activity has been recorded yet, and lockIfIdle then never locks.
     */
    public long lastActiveTime = 0;

    public LayoutState storageFactory = null;
    public VaultRepository passwordStore = null;

    /**
     * Receives screen on/off and user-present broadcasts.
     */
    public final ScreenReceiver screenReceiver = new ScreenReceiver(this, (byte) 0);

    public App() {
        instance = this;
    }

    /**
     * Ends the session when auto-exit is enabled and more than a minute has passed since the last activity.
     */
    public final void lockIfIdle(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // A missing preference counts as enabled.
        if (prefs.getBoolean("security_auto_exit3", true) && lastActiveTime > 0) {
            // Example: last activity at 1000 and now at 61001 gives 60001, which is over the
            // limit, so the session locks; a gap of exactly 60000 does not lock.
            if (System.currentTimeMillis() - lastActiveTime > 60000) {
                setSession(null);
            }
        }
    }

    /**
     * Throws SessionExpiredException when locked. It differs from requireEncryptKey only in the first
     * CryptoKey argument, 2 instead of 1.
     */
    public final CryptoKey requireDecryptKey() {
        WearableApi current = currentSession;
        if (current == null) {
            throw new SessionExpiredException();
        }
        return new CryptoKey(2, (String) current.sessionName, (EventUploader) current.keyHolder);
    }

    /**
     * Like {@link #requireDecryptKey()} but under {@code keyName}. Does not throw when no session is
     * unlocked; then a fresh key holder is used, otherwise the session's one.
     */
    public final CryptoKey sessionFor(String keyName) {
        WearableApi current = currentSession;
        String name = keyName;
        // While locked, the holder is a new EventUploader with a null callback, so no session
        // holder is shared.
        EventUploader holder = (current != null) ? (EventUploader) current.keyHolder : new EventUploader((Callback) null);
        return new CryptoKey(2, name, holder);
    }

    /**
     * Same as requireDecryptKey except that the first CryptoKey argument is 1; callers get
     * SessionExpiredException while locked.
     */
    public final CryptoKey requireEncryptKey() {
        WearableApi current = currentSession;
        if (current == null) {
            throw new SessionExpiredException();
        }
        return new CryptoKey(1, (String) current.sessionName, (EventUploader) current.keyHolder);
    }

    /**
     * The current session's name, or null when no session is unlocked.
     */
    public final String currentSessionName() {
        WearableApi current = currentSession;
        return (current == null) ? null : (String) current.sessionName;
    }

    /**
     * Synchronized on the App instance, so concurrent first calls cannot build two stores. The
     * first call creates the LayoutState if it is missing, loads the named storage through it and
     * caches the repository. Later calls return the cached repository.
     */
    public final synchronized VaultRepository getPasswordStore() {
        VaultRepository currentStore = passwordStore;
        if (currentStore == null) {
            LayoutState sf = storageFactory;
            if (sf == null) {
                sf = new LayoutState(this, (byte) 19);
                storageFactory = sf;
            }
            currentStore = new VaultRepository(sf.load("maessostrdsworagessafe"), sf, "maessostrdsworagessafe");
            passwordStore = currentStore;
        }
        return currentStore;
    }

    public final boolean isUnlocked() {
        return currentSession != null;
    }

    /**
     * Builds the key holder for a session; its action gets the array so it can reach the holder it belongs to.
     */
    public final EventUploader createKeyHolder(String accountName) {
        EventUploader[] h = new EventUploader[1];
        // The array is filled before this method returns, so by the time the action reads h[0] it
        // holds its own holder.
        h[0] = new EventUploader(new SwitchAction(this, accountName, h, (byte) 0));
        return h[0];
    }

    /**
     * If the current session is named {@code account}, replaces it with one named {@code password}
     * and clears the caches.
     */
    public final void updateSession(String account, String password) {
        // The lock order is sessionLock first and then the cache monitor, the same order
        // setSession uses.
        synchronized (sessionLock) {
            synchronized (sessionCache) {
                // Cleared even when the name does not match and the session stays as it was.
                sessionCache.entries.clear();
            }
            WearableApi old = currentSession;
            pendingSession = null;
            // If no session exists or the name differs, the session is left unchanged.
            if (old != null && ((String) old.sessionName).equals(account)) {
                currentSession = new WearableApi(password, createKeyHolder(password), (byte) 8);
                // A freshly constructed session is never the same object as old, so both caches
                // are cleared here.
                if (currentSession == null || currentSession != old) {
                    synchronized (sessionCache) {
                        sessionCache.entries.clear();
                    }
                }
                if (currentSession != old) {
                    synchronized (secondaryCache) {
                        secondaryCache.entries.clear();
                    }
                }
            }
        }
    }

    /**
     * Passing null locks. A name unlocks or switches to that name and always drops the pending
     * session.
     */
    public final void setSession(String password) {
        synchronized (sessionLock) {
            WearableApi old = currentSession;
            WearableApi p = pendingSession;
            pendingSession = null;
            if (password == null) {
                currentSession = null;
            } else {
                if (p != null && ((String) p.sessionName).equals(password)) {
                    // Reuse the pending session for the same name
                    currentSession = p;
                } else {
                    currentSession = new WearableApi(password, createKeyHolder(password), (byte) 8);
                }
            }
            // Example: calling with null while already locked makes old and current both null, so
            // sessionCache is still cleared; secondaryCache is not, because old is null.
            if (currentSession == null || currentSession != old) {
                synchronized (sessionCache) {
                    sessionCache.entries.clear();
                }
            }
            if (old != null && currentSession != old) {
                synchronized (secondaryCache) {
                    secondaryCache.entries.clear();
                }
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // Turned off at every process start, before any activity runs.
        Diagnostics.enabled = false;

        Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is passed to CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, oldHandler));

        DatabaseOperations.deleteRestoreFile(this);

        DatabaseOperations.clearFilesDir(this);

        // Remove the preference keys picked out by WearPasswordPrefs
        synchronized (WearPasswordPrefs.class) {
            // Synchronized on WearPasswordPrefs.class while the keys are collected and removed
            // from the default preferences file.
            SharedPreferences bankPrefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
            ArrayList<String> toRemove = WearPasswordPrefs.collectWearKeys(bankPrefs.getAll());
            // No editor is opened when nothing matches. apply() then writes all removals in one
            // asynchronous commit.
            if (!toRemove.isEmpty()) {
                SharedPreferences.Editor editor = bankPrefs.edit();
                for (String key : toRemove) editor.remove(key);
                editor.apply();
            }
        }

        // Fingerprint unlock disabled: clear the stored biometric data if present
        SharedPreferences accountPrefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        // A missing setting counts as disabled, so stored biometric data is deleted unless the
        // setting was explicitly turned on.
        if (!accountPrefs.getBoolean("security_fingerprint", false)) {
            MasterPasswordVerifier bio = new MasterPasswordVerifier(this);
            if (bio.prefs.contains("ikFJFRlLncmRVlfUEFTUwrv")) {
                bio.deleteBiometricKey();
            }
        }

        ReminderHelpers.rescheduleExpiryAlarms(this, TimeZone.getDefault());

        StartupTask runner = new StartupTask(this);
        AppContainer.instance.registry.register(runner);

        // Screen on/off and user-present events
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Registered on the Application, so delivery is not tied to any activity. Screen on and
        // off broadcasts reach only receivers registered at runtime like this one.
        registerReceiver(screenReceiver, filter);

        // Created last, after all the startup work above.
        billingRepository = new BillingRepository(this);
    }
}
