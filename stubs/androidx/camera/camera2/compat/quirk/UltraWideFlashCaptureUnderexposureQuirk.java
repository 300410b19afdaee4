// Stand-in for CameraX's UltraWideFlashCaptureUnderexposureQuirk: only its class is looked up.
package androidx.camera.camera2.compat.quirk;

public final class UltraWideFlashCaptureUnderexposureQuirk {
}
