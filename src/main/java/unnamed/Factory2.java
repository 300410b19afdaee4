package unnamed;

/**
 * Built with the flags it is appTitle's restart block and re-runs it. Kind 15 is the save step of
 * the list selection's saver (PasswordListScreens.defaultStyle): it saves the value as it is.
 */
public final class Factory2 implements TwoArgFunction {
    public final int flags;
    public final byte kind;

    public Factory2(int flags) {
        this.flags = flags;
        this.kind = 0;
    }

    public Factory2(byte kind) {
        this.flags = 0;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind == 15) {
            return obj2;
        }
        PasswordListScreens.appTitle(this.flags | 1, (UiHost) obj);
        return UnitValue.INSTANCE;
    }
}
