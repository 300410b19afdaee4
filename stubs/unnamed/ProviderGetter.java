// Stand-in for CameraX's ProcessCameraProvider.getInstance mapping step (renamed): kind 2 answers the process-wide provider.
package unnamed;

public final class ProviderGetter implements Action2 {
    public final byte kind;

    public ProviderGetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ScanRecord.shared;
    }
}
