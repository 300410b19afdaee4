package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.LoginActivityComposable;

import java.util.HashMap;

/**
 * The base of the app's screens (a ComponentActivity, here over the FragmentActivity stand-in,
 * with the app's session rules). It records
 * user activity in App.lastActiveTime, ends an idle session through App.lockIfIdle when the screen
 * comes back, and sends a locked screen to the login. It also keeps the screen's view models, its
 * coroutine scope and its activity-result launchers.
 */
public class BaseActivity extends HostActivity {
    public static final int initialValue = 0;

    /** The screen's name for logs; subclasses set one of these before super.onCreate. */
    public String tag;
    public String screenName;
    public String screenTag;

    /** How often this screen has been created in this process, 1 for the first time. */
    public int launchCount;

    /** The screen's lifecycleScope: main thread, cancelled in onDestroy. */
    public final ScopeHandle scope = ScopeHandle.main();

    private static final HashMap<Class, Integer> creations = new HashMap<>();
    private static final String EXTRA_RECORD = "com.er.mo.apps.mypasswords.EXTRA_TUERU";

    private ModelStore modelStore;
    private final SparseArray<ResultLauncher> launchers = new SparseArray<>();
    private Prefs prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Integer count = creations.get(getClass());
        launchCount = (count == null ? 0 : count) + 1;
        creations.put(getClass(), launchCount);
    }

    /** Whether this screen needs an unlocked session; the unlock screens answer false. */
    protected boolean needsSession() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        App app = App.instance;
        if (app != null) {
            app.lockIfIdle(this);
        }
        if (needsSession()) {
            checkUnlocked(true);
        }
    }

    @Override
    protected void onPause() {
        stampActivity();
        super.onPause();
    }

    /** The screen's back handler (BackHandler): while set, back calls it instead of closing the screen. */
    public Callback onBack;

    @Override
    public void onBackPressed() {
        if (onBack != null) {
            onBack.invoke();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        stampActivity();
    }

    private void stampActivity() {
        App app = App.instance;
        if (app != null && app.isUnlocked()) {
            app.lastActiveTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onDestroy() {
        if (!isChangingConfigurations()) {
            if (modelStore != null) {
                modelStore.clear();
            }
            scope.close();
        }
        super.onDestroy();
    }

    /**
     * True when a session is unlocked. Otherwise, with redirect set, opens the login in a fresh
     * task and finishes this screen.
     */
    public boolean checkUnlocked(boolean redirect) {
        App app = App.instance;
        if (app != null && app.isUnlocked()) {
            return true;
        }
        if (redirect && !isFinishing()) {
            Intent intent = new Intent(this, LoginActivityComposable.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        return false;
    }

    public boolean ensureUnlocked(boolean redirect) {
        return checkUnlocked(redirect);
    }

    public boolean ensureReady(boolean redirect) {
        return checkUnlocked(redirect);
    }

    /**
     * The record this screen was opened for (extra EXTRA_TUERU), read again from the store with its
     * fields and images, since the extra's copy carries none. Null when there is none or the record
     * is gone; when locked, the screen has been sent to the login and is finishing.
     */
    public SecureRecord currentRecord() {
        if (!checkUnlocked(true)) {
            return null;
        }
        SecureRecord extra = (SecureRecord) getIntent().getSerializableExtra(EXTRA_RECORD);
        if (extra == null) {
            return null;
        }
        try {
            return App.instance.getPasswordStore().loadItem(extra.rowId, App.instance.requireDecryptKey());
        } catch (SessionExpiredException e) {
            checkUnlocked(true);
            return null;
        }
    }

    public SecureRecord getRecord() {
        return currentRecord();
    }

    /** The app's default preferences. */
    public Prefs settings() {
        if (prefs == null) {
            prefs = new Prefs(getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE));
        }
        return prefs;
    }

    public Prefs getSettings() {
        return settings();
    }

    public Prefs preferences() {
        return settings();
    }

    public static final class Prefs {
        public final SharedPreferences prefs;
        public final SharedPreferences preferences;

        Prefs(SharedPreferences prefs) {
            this.prefs = prefs;
            this.preferences = prefs;
        }

        public void putBoolean(String key, boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }

        public void putString(String key, String value) {
            prefs.edit().putString(key, value).apply();
        }
    }

    /** The view-model store, kept across configuration changes. */
    public ModelStore i() {
        if (modelStore == null) {
            Object kept = getLastNonConfigurationInstance();
            modelStore = kept instanceof ModelStore ? (ModelStore) kept : new ModelStore();
        }
        return modelStore;
    }

    public ModelFactory e() {
        return new ModelFactory();
    }

    public ModelExtras f() {
        return new ModelExtras();
    }

    public ModelStore getModelStore() {
        return i();
    }

    public ModelFactory getModelFactory() {
        return e();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return modelStore;
    }

    /** Registers a result callback (an Action2) for the contract; callable before onCreate. */
    public ScanCallback registerForResult(Object callback, ResultContract contract) {
        int requestCode = 0x4000 + launchers.size();
        ScanCallback launcher = new ScanCallback(this, requestCode, contract, callback);
        launchers.put(requestCode, launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = launchers.get(requestCode);
        if (launcher == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        launcher.deliver(launcher.contract.parseResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = launchers.get(requestCode);
        if (launcher == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        launcher.deliver(ResultContract.parsePermission(grantResults));
    }
}
