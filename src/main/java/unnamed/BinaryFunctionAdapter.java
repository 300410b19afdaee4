/*
 * Carries a UI modifier and a flag byte, and when invoked treats the first argument as the UI host
 * and passes both to PasswordListScreens.emptyListPlaceholder.
 */
package unnamed;

public final class BinaryFunctionAdapter implements TwoArgFunction {
    public final UiModifier camera;
    public final byte flags;

    public BinaryFunctionAdapter(UiModifier modifier, int flags) {
        camera = modifier;
        // Only the low 8 bits of the int survive the cast, so 0x101 is stored as 1.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object host, Object spec) {
        UiHost uiHost = (UiHost) host;
        // Bit 0 is always set before normalizing, so a stored 0 reaches normalizeFlags as 1, and
        // the method always returns UnitValue.
        PasswordListScreens.emptyListPlaceholder(
                this.camera,
                uiHost,
                FlagUtils.normalizeFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}
