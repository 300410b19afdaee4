// Stand-in for datatransport's cct BatchedLogRequest (renamed).
package unnamed;

import java.util.List;

public final class EventBatchRequest {
    public final List<LogRequest> logRequests;

    public EventBatchRequest(List<LogRequest> logRequests) {
        this.logRequests = logRequests;
    }
}
