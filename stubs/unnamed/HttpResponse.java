// Stand-in for datatransport's cct HttpResponse (renamed).
package unnamed;

import java.net.URL;

public final class HttpResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestWaitMillis;

    public HttpResponse(int code, URL redirectUrl, long nextRequestWaitMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
