// Stand-in for CameraX's CloseCameraDeviceOnCameraGraphCloseQuirk: a marker type; no device quirk is loaded here.
package androidx.camera.camera2.compat.quirk;

public class CloseCameraDeviceOnCameraGraphCloseQuirk {
}
