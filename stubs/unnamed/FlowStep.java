// Stand-in for the uploader's critical-section steps 0/1 (datatransport, renamed): a shape only; no job uploads events here.
package unnamed;

public final class FlowStep {
    public final Object owner;
    public final UploadContext batch;
    public final byte kind;

    public FlowStep(Object owner, UploadContext batch, byte kind) {
        this.owner = owner;
        this.batch = batch;
        this.kind = kind;
    }
}
