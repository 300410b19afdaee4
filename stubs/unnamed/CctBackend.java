// Stand-in for datatransport's CctTransportBackend (renamed): a shape only; nothing is ever sent.
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

public class CctBackend {
    public Clock wallClock = System::currentTimeMillis;
    public Clock uptimeClock = android.os.SystemClock::elapsedRealtime;
    public URL endPoint;

    /**
     * Returns the record as it came; the library's decorate adds device metadata such as model and
     * SDK version.
     */
    public EventRecord decorate(EventRecord record) {
        return record;
    }

    public static URL parseUrl(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid url: " + url, e);
        }
    }
}
