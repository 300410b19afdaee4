/*
 * A ByteArrayOutputStream whose getBuffer returns the internal array; only the first size() bytes
 * of it are written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteStream extends ByteArrayOutputStream {
    public ExposedByteStream(int i) {
        super(i);
    }

    public final byte[] getBuffer() {
        byte[] bArr = this.buf;
        return bArr;
    }
}
