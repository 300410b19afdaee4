/*
 * Re-runs the notification card with its stored result callback and flags when its restart block
 * fires.
 */
package unnamed;

/**
 * Recomposes the notification card with its callback and flags.
 */
public final class LauncherCardRestart implements TwoArgFunction {
    public final Callback onResult;
    public final int flags;
    public final byte kind;

    public LauncherCardRestart(Callback onResult, int flags, byte kind) {
        this.onResult = onResult;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit is set and passed through FlagUtils.update; the incoming arguments other
        // than the composer and the kind field are unused.
        PasswordListScreens.launcherCard(onResult, (UiHost) composer, FlagUtils.update(flags | 1));
        return UnitValue.INSTANCE;
    }
}
