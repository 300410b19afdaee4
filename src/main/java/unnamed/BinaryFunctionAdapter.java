package unnamed;

public final class BinaryFunctionAdapter implements TwoArgFunction {
    public final ScreenModifier camera;
    public final byte flags;

    public BinaryFunctionAdapter(ScreenModifier modifier, int flags) {
        camera = modifier;
        this.flags = (byte) flags;
    }

    @Override
    public final Object apply(Object host, Object spec) {
        UiHost uiHost = (UiHost) host;
        // Bit 1 is set on the flags before they are passed on.
        PasswordListScreens.showEmptyState(
                this.camera,
                uiHost,
                FlagUtils.updateChangedFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}
