// Stand-in for the uploader's final critical-section step (datatransport, renamed): a shape only.
package unnamed;

public final class FinishStep {
    public final long retryMillis;
    public final Object owner;
    public final UploadContext batch;

    public FinishStep(long retryMillis, Object owner, UploadContext batch) {
        this.retryMillis = retryMillis;
        this.owner = owner;
        this.batch = batch;
    }
}
