/*
 * Describes a camera graph error state named "GRAPH_ERROR" that keeps an integer camera error code
 * and a retry flag. Its toString shows the code through CameraErrorNames.describe instead of the
 * raw number.
 */
package unnamed;

public final class CameraGraphError extends CameraGraphState {
    public final int cameraError;
    public final boolean willAttemptRetry;

    public CameraGraphError(int cameraError, boolean willAttemptRetry) {
        super("GRAPH_ERROR");
        this.cameraError = cameraError;
        this.willAttemptRetry = willAttemptRetry;
    }

    @Override
    public final String toString() {
        // For example, a retrying error renders as GRAPH_ERROR(cameraError=<described code>,
        // willAttemptRetry=true), where name comes from the superclass constructor argument.
        int value = this.cameraError;
        StringBuilder builder = new StringBuilder(name)
                .append("(cameraError=")
                .append((Object) CameraErrorNames.describe(value))
                .append(", willAttemptRetry=")
                .append(this.willAttemptRetry)
                .append(')');
        return builder.toString();
    }
}
