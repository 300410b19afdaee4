/*
 * Concrete BinderProxy subclass whose constructor passes binder, interface name and options
 * straight through.
 */
package unnamed;

import android.os.IBinder;

public final class BinderBridge extends BinderProxy {
    public BinderBridge(final IBinder binder, final String iName, final byte options) {
        super(binder, iName, options);
    }
}
