// Stand-in for datatransport's generated proto encoders (renamed): the client-metrics encoder writes nothing here.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ProtoEncoders {
    public static final ProtoEncoders clientMetricsEncoder = new ProtoEncoders();

    public void encode(Object value, OutputStream out) throws IOException {
    }
}
