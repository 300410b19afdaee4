/*
 * Job handler that, when its job is cancelled, hands Unit to a ContinuationResumer together with
 * that job.
 */
package unnamed;

public final class CancellableResumer extends JobSupervisor {

    public final JobNode job;

    public final ContinuationResumer resumer;

    public CancellableResumer(JobNode jobNode, ContinuationResumer continuationResumer) {
        super();
        this.job = jobNode;
        this.resumer = continuationResumer;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        // The cause is ignored, so the resumer always receives Unit whatever the failure.
        this.resumer.dispatchWork(this.job, Unit.INSTANCE);
    }
}
