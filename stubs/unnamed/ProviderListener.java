// Stand-in for CameraX's provider-initialization callback (renamed): a failed setup clears the shared provider so the next call retries.
package unnamed;

public final class ProviderListener {
    public final ScanHolder holder;

    public ProviderListener(ScanHolder holder) {
        this.holder = holder;
    }

    public void onSuccess(Object value) {
    }

    public void onFailure(Throwable error) {
        synchronized (holder.lock) {
            holder.future = null;
            holder.cameraX = null;
        }
    }
}
