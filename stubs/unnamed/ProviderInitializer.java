// Stand-in for CameraX's provider setup step (renamed): kind 20 records the initialized camera in the shared provider state and answers it.
package unnamed;

import android.content.Context;

public final class ProviderInitializer implements Action2 {
    public final ScanHolder holder;
    public final ScanFuture cameraX;
    public final Context context;
    public final byte kind;

    public ProviderInitializer(ScanHolder holder, ScanFuture cameraX, Context context, byte kind) {
        this.holder = holder;
        this.cameraX = cameraX;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        synchronized (holder.lock) {
            holder.cameraX = cameraX;
            holder.context = context.getApplicationContext();
        }
        return holder;
    }
}
