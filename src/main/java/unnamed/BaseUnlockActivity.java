package unnamed;

/**
 * UpdateBase under the name the passkey screens use: they name their access mode accessMode(),
 * start the form with startUnlock and refresh it with refreshUi. refreshUi completes the request on
 * an open session only while the screen is neither finishing nor showing the form: once it asks the
 * user to verify, the password completes it.
 */
public abstract class BaseUnlockActivity extends UpdateBase {
    public abstract SessionMode accessMode();

    @Override
    public SessionMode getAccessMode() {
        return accessMode();
    }

    public final void startUnlock(boolean allowBiometric) {
        setUp(allowBiometric);
    }

    public final void refreshUi() {
        if (content == null && !isFinishing()) refresh();
    }
}
