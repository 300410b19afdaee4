// Stand-in for WorkManager internals that DispatchTask and DispatchTask2 touch (network constraint tracker, JobScheduler helpers, Room callable): shapes only; WorkManager does not run here.
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ConstraintListener {
}

final class NetworkCallbacks {
    static final Object LOCK = new Object();
    static final Map listeners = new HashMap();
    static final ConnectivityManager.NetworkCallback sharedCallback = new ConnectivityManager.NetworkCallback();
    static Object lastState;
    static Object lastRequest;
    static boolean registered;
}

final class LogTags {
    static final String NETWORK = "WM-NetworkStateTracker";
}

final class JobSchedulerHelper {
    static final String TAG = "WM-SystemJobScheduler";

    /**
     * Returns every pending job of the app unfiltered, and a failing getAllPendingJobs throws;
     * WorkManager's helper catches that and keeps only jobs run by its own SystemJobService.
     */
    static ArrayList getPendingJobs(Context context, JobScheduler scheduler) {
        ArrayList jobs = new ArrayList();
        if (scheduler != null) {
            jobs.addAll(scheduler.getAllPendingJobs());
        }
        return jobs;
    }

    static void cancelJob(JobScheduler scheduler, int id) {
        scheduler.cancel(id);
    }
}

final class JobSchedulers {
    static JobScheduler forContext(Context context) {
        return context.getSystemService(JobScheduler.class);
    }
}

final class Callable2 {
    final byte kind;

    Callable2(byte kind) {
        this.kind = kind;
    }
}
