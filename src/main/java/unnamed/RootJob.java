/*
 * A job node whose active flag is fixed once, in the constructor. After attaching to the parent,
 * it reads its own state; if that state is a JobSupervisorImpl, it checks the chain of root nodes
 * for one that is active. isActive returns the stored flag, and isScopeActive always returns true.
 */
package unnamed;

public class RootJob extends JobNode {
    private final boolean isRootJob;

    public RootJob(CoroutineJob parent) {
        super(true);
        initParent(parent);
        // The state is read with a volatile Unsafe read after initParent. A state that is not a
        // JobSupervisorImpl leaves the flag false.
        Object obj = UnsafeHolder.UNSAFE.getObjectVolatile(this, JobNode.STATE_OFFSET);
        boolean q;
        JobSupervisorImpl jobSupervisorImpl = null;
        if (obj instanceof JobSupervisorImpl) {
            jobSupervisorImpl = (JobSupervisorImpl) obj;
        }

        if (jobSupervisorImpl == null) {
            q = false;
        } else {
            // Walk up the parent chain until a node reports true or the chain ends.
            JobNode rootNode = jobSupervisorImpl.getRootNode();
            while (true) {
                if (rootNode.isActive()) {
                    q = true;
                    break;
                }
                Object obj2 = UnsafeHolder.UNSAFE.getObjectVolatile(rootNode, JobNode.STATE_OFFSET);
                JobSupervisorImpl jobSupervisorImpl2 = null;
                if (obj2 instanceof JobSupervisorImpl) {
                    jobSupervisorImpl2 = (JobSupervisorImpl) obj2;
                }
                if (jobSupervisorImpl2 == null) {
                    q = false;
                    break;
                }
                rootNode = jobSupervisorImpl2.getRootNode();
            }
        }

        this.isRootJob = q;
    }

    @Override
    public final boolean isActive() {
        return isRootJob;
    }

    @Override
    public final boolean isScopeActive() {
        return true;
    }
}
