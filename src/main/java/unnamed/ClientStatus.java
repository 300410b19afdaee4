/*
 * Base state for a request made through a client: it stores the client in two fields along with
 * the request id and extras, starts with succeeded true and finished false, and leaves resolving
 * an outcome and the pending check to subclasses.
 */
package unnamed;

import android.os.Bundle;

public abstract class ClientStatus {
    public final com.google.android.gms.common.internal.a client;
    public final com.google.android.gms.common.internal.a clientRef;
    public Boolean succeeded;
    public boolean finished;
    public final int requestId;
    public final Bundle extras;

    public ClientStatus(com.google.android.gms.common.internal.a client, int requestId, Bundle extras) {
        this.client = client;
        this.clientRef = client;
        this.succeeded = true;
        this.finished = false;
        this.requestId = requestId;
        this.extras = extras;
    }

    public abstract void resolve(ConnectionOutcome outcome);

    public abstract boolean isPending();
}
