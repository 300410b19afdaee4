package unnamed;

/**
 * UpdateBase under the name the passkey creation screen uses (activityName, startUnlock,
 * checkUnlock, getAccessMode, onUnlocked).
 */
public abstract class UnlockingActivity extends UpdateBase {
    public String activityName;

    public final void startUnlock(boolean allowBiometric) {
        setUp(allowBiometric);
    }

    public final void checkUnlock() {
        refresh();
    }
}
