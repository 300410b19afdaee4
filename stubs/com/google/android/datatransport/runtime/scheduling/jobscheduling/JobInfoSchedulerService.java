// Stand-in for datatransport's JobInfoSchedulerService: only its class is named (as a JobScheduler component); no upload job runs here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class JobInfoSchedulerService {
}
