// Stand-in for datatransport's TransportContext (renamed): backend name, extras and priority of an event batch; no job uploads events here.
package unnamed;

public final class UploadContext {
    public final String backendName;
    public final byte[] extras;
    public final UploadPriority priority;

    public UploadContext(String backendName, byte[] extras, UploadPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
