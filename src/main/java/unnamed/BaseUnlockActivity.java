package unnamed;

/**
 * UpdateBase under the name the passkey screens use: they name their access mode accessMode(),
 * start the form with startUnlock and refresh it with refreshUi.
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
        refresh();
    }
}
