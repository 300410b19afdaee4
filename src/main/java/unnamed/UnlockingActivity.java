package unnamed;

/**
 * UpdateBase under the name the passkey creation screen uses (activityName, startUnlock,
 * checkUnlock, getAccessMode, onUnlocked). The resume check completes the request on an open
 * session only while the screen is neither finishing nor showing the form: once it asks the user
 * to verify, the password completes it.
 */
public abstract class UnlockingActivity extends UpdateBase {
    public String activityName;

    public final void startUnlock(boolean allowBiometric) {
        setUp(allowBiometric);
    }

    public final void checkUnlock() {
        if (content == null && !isFinishing()) refresh();
    }
}
