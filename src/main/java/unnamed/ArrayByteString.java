/*
 * Wraps a byte array as an immutable byte sequence, where reads, size, bulk copy and output all go
 * straight to that array. substring returns a bounded view that shares the same array and does not
 * copy it. Equality compares contents directly against array-backed and bounded values, and
 * otherwise lets the other value decide.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayByteString extends LeafImmutableBytes {
    /**
     * The constructor stores the caller's array without copying it, so changes made to it
     * afterwards show through every method here.
     */
    public final byte[] bytes;

    public ArrayByteString(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final LeafImmutableBytes substring(int start, int end) {
        byte[] bArr = this.bytes;
        // checkRange validates start and end against the array length, and its result is the view
        // length. A zero length returns the shared EMPTY value instead of a new view.
        int length = ImmutableBytes.checkRange(start, end, bArr.length);
        if (length == 0) {
            return ImmutableBytes.EMPTY;
        }
        // The view shares this array and covers length bytes beginning at start.
        return new BoundedBytes(bArr, start, length);
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // Copies the first count bytes into the start of target. count must not exceed either
        // array's length, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(this.bytes, 0, target, 0, count);
    }

    @Override
    public final void writeTo(ByteOutput output) throws ByteOutputException {
        byte[] bArr = this.bytes;
        output.write(bArr, 0, bArr.length);
    }

    @Override
    public final boolean equalsByteString(ImmutableBytes other) {
        // Two array-backed values compare by their full contents, so values of different lengths
        // are simply unequal.
        boolean isArray = other instanceof ArrayByteString;
        byte[] bArr = this.bytes;
        if (isArray) {
            return Arrays.equals(bArr, ((ArrayByteString) other).bytes);
        }
        boolean isBounded = other instanceof BoundedBytes;
        if (isBounded) {
            BoundedBytes bounded = (BoundedBytes) other;
            int otherLength = bounded.length;
            int length = bArr.length;
            // When this array is longer than the bounded value, the comparison throws
            // IllegalArgumentException instead of returning false.
            if (length > otherLength) {
                StringBuilder sb = new StringBuilder(String.valueOf(length).length() + 18 + String.valueOf(length).length());
                sb.append("Length too large: ");
                sb.append(length);
                sb.append(length);
                throw new IllegalArgumentException(sb.toString());
            }
            if (length > otherLength) {
                StringBuilder sb = new StringBuilder(String.valueOf(length).length() + 27 + String.valueOf(otherLength).length());
                sb.append("Ran off end of other: 0, ");
                sb.append(length);
                sb.append(", ");
                sb.append(otherLength);
                throw new IllegalArgumentException(sb.toString());
            }
            if (isArray) {
                return ImmutableBytes.regionEquals(bArr, 0, ((ArrayByteString) other).bytes, 0, length);
            }
            if (isBounded) {
                // Compares this array from index 0 with the bounded value's backing array from its
                // offset, over this array's length.
                return ImmutableBytes.regionEquals(bArr, 0, bounded.bytes, bounded.offset, length);
            }
            return other.substring(0, length).equals(substring(0, length));
        }
        // Any other kind of value carries out the comparison from its own side.
        return other.equalsByteString(this);
    }

    @Override
    public final int partialHash(int h, int length) {
        // Continues hash h over the first length bytes of the array.
        return ByteHashing.partialHash(h, this.bytes, 0, length);
    }
}
