// Stand-in for the uploader's "save for retry" critical-section step (datatransport, renamed): a shape only.
package unnamed;

public final class RetryStep {
    public final Object owner;
    public final Iterable events;
    public final UploadContext batch;
    public final long retryMillis;

    public RetryStep(Object owner, Iterable events, UploadContext batch, long retryMillis) {
        this.owner = owner;
        this.events = events;
        this.batch = batch;
        this.retryMillis = retryMillis;
    }
}
