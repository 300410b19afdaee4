package unnamed;

/**
 * UpdateBase under the name the autofill unlock screen uses: requiredAccess, promptUnlock,
 * checkIdle, and onAuthenticated(String) for onUnlocked.
 */
public abstract class BaseAuthActivity extends UpdateBase {
    public abstract SessionMode requiredAccess();

    public abstract void onAuthenticated(String password);

    @Override
    public SessionMode getAccessMode() {
        return requiredAccess();
    }

    @Override
    public void onUnlocked(String password) {
        onAuthenticated(password);
    }

    public final void promptUnlock(boolean allowBiometric) {
        setUp(allowBiometric);
    }

    public final void checkIdle() {
        refresh();
    }
}
