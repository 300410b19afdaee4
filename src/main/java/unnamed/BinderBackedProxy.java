/*
 * Service2 implementation that adds no members; all its behaviour comes from BinderProxy, built
 * over the given binder, string and byte.
 */
package unnamed;

import android.os.IBinder;

public final class BinderBackedProxy extends BinderProxy implements Service2 {
    public BinderBackedProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
