// Stand-in for two renamed library boxes: kotlin.Result's value box (ResumableContinuation) and CameraX's per-device provider configuration (ScannerActivity).
package unnamed;

public final class ResultHolder {
    public final Object value;

    public ResultHolder() {
        this(null);
    }

    public ResultHolder(Object value) {
        this.value = value;
    }
}
