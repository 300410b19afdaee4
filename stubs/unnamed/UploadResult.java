// Stand-in for datatransport's BackendResponse (renamed): status (1 ok, 2 transient error, 3 fatal, 4 bad request) and the server's wait hint.
package unnamed;

public final class UploadResult {
    public final int status;
    public final long nextRequestMillis;

    public UploadResult(int status, long nextRequestMillis) {
        this.status = status;
        this.nextRequestMillis = nextRequestMillis;
    }
}
