package unnamed;

import android.app.Application;

/**
 * The change-password view model as MasterPasswordTask sees it: its state holds the verifier and
 * the helper (application, settings, verifier) that PasswordChanger works with.
 */
public class ChangeHost extends ApplicationViewModel {
    public final LayoutState state;

    public ChangeHost(Application application) {
        super(application);
        MasterPasswordVerifier verifier = new MasterPasswordVerifier(application);
        EventUploader helper = new EventUploader(application, null, null);
        helper.settings = new AppPreferences(application);
        helper.verifier = verifier;
        this.state = new LayoutState(verifier, helper);
    }
}
