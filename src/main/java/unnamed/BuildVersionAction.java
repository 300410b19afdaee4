package unnamed;

/** Kind 0: the build version row; its summary shows the version, and a click does nothing more. */
public final class BuildVersionAction implements ItemAction {
    public final String version;
    public final byte kind;

    public BuildVersionAction(String version, byte kind) {
        this.version = version;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context) {
        return UnitValue.INSTANCE;
    }
}
