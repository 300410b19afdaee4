// Stand-in for kotlin.io stream helpers (renamed): copy and close-with-cause.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0L;
        for (int n; (n = in.read(buffer)) >= 0; ) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        IoCloseUtils.closeSuppressing(closeable, cause);
    }
}
