// Stand-in for androidx.work.Worker: c() is doWork, which a worker overrides; none runs here.
package androidx.work;

public abstract class Worker {
    public Object c() {
        return null;
    }
}
