package unnamed;

/**
 * Result handlers by kind. 13: the update info for UpdateHelper; the check is over whatever it says,
 * since the update flow is only offered by the Play Store.
 */
public final class ScanPad implements Action2 {
    public final Object owner;
    public final byte kind;

    public ScanPad(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        UpdateHelper helper = (UpdateHelper) this.owner;
        helper.checking = false;
        helper.finished = true;
        return Unit.INSTANCE;
    }
}
