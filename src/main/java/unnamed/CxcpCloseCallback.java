/*
 * Callback bound to one CxcpConnection, with the variant byte choosing its behaviour. Variant 0
 * finalizes the connection after it closes. Any other variant reports whether the connection is
 * active, read under the connection's lock.
 */
package unnamed;

import android.util.Log;

public final class CxcpCloseCallback implements Action2 {
    public final byte variant;
    public final CxcpConnection owner;

    public CxcpCloseCallback(CxcpConnection connection, byte b) {
        this.variant = b;
        this.owner = connection;
    }

    @Override // unnamed.Action2
    public final Object invoke(Object obj) {
        byte b = this.variant;
        CxcpConnection cxcpConnection = this.owner;
        switch (b) {
            // Teardown order: mark CLOSED under the connection lock, then drop the connection from
            // the registry under the registry lock. The two locks are taken one after the other,
            // never nested. After that the job is completed with Unit and the channel is closed
            // quietly. The Throwable argument is only cast here.
            case 0:
                Throwable th = (Throwable) obj;
                synchronized (cxcpConnection.lock) {
                    cxcpConnection.state = ConnectionState.CLOSED;
                    Log.d("CXCP", cxcpConnection + " is closed");
                }
                ConnectionRegistry registry = cxcpConnection.registry;
                Log.d("CXCP", cxcpConnection + " finalized");
                synchronized (registry.lock) {
                    registry.connections.remove(cxcpConnection);
                }
                UnitValue unit = UnitValue.INSTANCE;
                cxcpConnection.job.complete(unit);
                Closer.closeQuietly(cxcpConnection.channel, null);
                return unit;
            default:
                // Reading active under the same lock as its writers gives a consistent value,
                // which is returned boxed as a Boolean.
                boolean active;
                synchronized (cxcpConnection.lock) {
                    active = cxcpConnection.active;
                }
                return active;
        }
    }
}
