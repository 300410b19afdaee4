package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.er.mo.apps.mypasswords.App;

/**
 * The unlock base: secures the window, keeps the session view model in the screen's store, shows
 * the password form, and offers the biometric prompt when security_fingerprint is on and a
 * biometric copy of the password is stored. A subclass sets screenTag before super.onCreate, calls
 * setUp from onCreate and refresh from onResume.
 */
public abstract class UpdateBase extends BaseActivity implements AuthListener {
    public SessionViewModel sessionModel;
    public LoginContent content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /** This screen is where a locked app unlocks. */
    @Override
    protected boolean needsSession() {
        return false;
    }

    /** What the unlocked session is for; the login opens the list, which also writes. */
    public SessionMode getAccessMode() {
        return SessionMode.WRITE;
    }

    /** Shows the form: two fields when no master password is stored yet, else one. */
    public void setUp(boolean allowBiometric) {
        ModelStore store = i();
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + SessionViewModel.class.getName();
        SessionViewModel vm = (SessionViewModel) store.get(key);
        if (vm == null) {
            vm = new SessionViewModel(getApplication());
            store.put(key, vm);
        }
        vm.mode = getAccessMode();
        sessionModel = vm;
        content = new LoginContent(this, vm, !vm.settingsStore.hasVerifier());
        setContentView(content.root);
        if (allowBiometric && !content.create && getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).getBoolean("security_fingerprint", false)
                && vm.settingsStore.prefs.contains("ikFJFRlLncmRVlfUEFTUwrv")) {
            EventUploader biometric = new EventUploader(this, this);
            if (biometric.canAuthenticate()) {
                biometric.startAuthentication();
            }
        }
    }

    /** The biometric prompt succeeded: the stored copy of the password goes through the login. */
    @Override
    public void onAuthenticated() {
        String password = sessionModel.settingsStore.getBiometricPassword();
        if (password != null && !password.isEmpty()) {
            content.invoke(password);
        }
    }

    /** With a session still open (the base has already ended an idle one) the form is skipped. */
    public void refresh() {
        String current = App.instance.currentSessionName();
        if (current != null) {
            onUnlocked(current);
        }
    }

    /** Opens the password list and closes this one. */
    public void onUnlocked(String password) {
        App.instance.lastActiveTime = System.currentTimeMillis();
        Intent intent = new Intent(this, com.er.mo.apps.mypasswords.NavigationActivityComposable.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
