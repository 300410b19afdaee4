// Stand-in for WorkManager's CancelWorkRunnable (renamed): kind 21 cancels the unique work of a name.
package unnamed;

public class WorkAction implements Runnable {
    public final String name;
    public final WorkRequestHolder holder;
    public final byte kind;

    public WorkAction(String name, WorkRequestHolder holder, byte kind) {
        this.name = name;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.cancelUniqueWork(name);
    }
}
