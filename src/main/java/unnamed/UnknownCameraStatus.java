/*
 * Single shared camera status whose string form is its class name.
 */
package unnamed;

public final class UnknownCameraStatus extends CameraStatus {
    public static final UnknownCameraStatus INSTANCE = new UnknownCameraStatus();

    @Override
    public String toString() {
        return "UnknownCameraStatus";
    }
}
