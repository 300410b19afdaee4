/*
 * A cancellation exception that records the job it belongs to and an optional cause. It skips
 * stack trace capture and defines equality and hashing by message, job and cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient JobNode job;

    public JobCancellationException(String str, Throwable th, JobNode jobNode) {
        super(str);
        this.job = jobNode;
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof JobCancellationException) {
                JobCancellationException other = (JobCancellationException) obj;
                // Two instances are equal when message, job and cause all match under
                // null-tolerant comparison.
                if (NullChecks.areEqual(other.getMessage(), getMessage())
                        && NullChecks.areEqual(other.job, this.job)
                        && NullChecks.areEqual(other.getCause(), getCause())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Sets an empty stack trace instead of walking the call stack, so getStackTrace returns an
        // empty array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // Combines the job, message and cause hash codes. The message and job must be non-null
        // here, while a null cause contributes 0.
        int result = (this.job.hashCode() + (message.hashCode() * 31)) * 31;
        Throwable cause = getCause();
        return result + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
