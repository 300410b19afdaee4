// Stand-in for kotlinx.coroutines.Job (renamed): the handle a launch returns.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public class JobHandle {
    public final Job job;

    public JobHandle(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    /**
     * Handler dropped; Job.invokeOnCompletion would register it.
     */
    public void onCompletion(Object handler) {
    }

    public boolean isActive() {
        return job.isActive();
    }
}
