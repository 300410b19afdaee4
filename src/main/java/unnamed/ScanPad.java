package unnamed;

/**
 * Result handlers by kind. 22: starts the camera's initialization (a future). 13: the update info for UpdateHelper; the check is over whatever it says,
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
        if (this.kind == 22) {
            // The camera provider's first setup step: start initializing the camera.
            return ((ScanFuture) this.owner).initialize();
        }
        UpdateHelper helper = (UpdateHelper) this.owner;
        helper.checking = false;
        helper.finished = true;
        return Unit.INSTANCE;
    }
}
