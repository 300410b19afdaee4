// Stand-in for datatransport's cct HTTP call (renamed): no network here; every request fails as an I/O error.
package unnamed;

import java.io.IOException;

public final class HttpClient {
    public final Object owner;
    public final byte kind;

    public HttpClient(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public HttpResponse execute(EventUploader request) throws IOException {
        throw new IOException("no network in this build");
    }
}
