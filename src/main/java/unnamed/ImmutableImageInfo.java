/*
 * Immutable record of image metadata: a required tag bundle plus timestamp, rotation,
 * sensor-to-buffer matrix and flash state. It exposes these through ImageInfoSource getters and
 * provides value equality, a matching hash and a field-by-field string.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements ImageInfoSource {
    public final int flashState;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;
    public final long timestamp;

    public ImmutableImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees, Matrix matrix, int flashState) {
        // Only the tag bundle is checked; equals and hashCode also dereference the matrix, so
        // callers must pass a non-null one for those to work.
        if (tagBundle == null) {
            Errors.nullValue("Null tagBundle");
            throw null;
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = matrix;
        this.flashState = flashState;
    }

    @Override
    public final TagBundle getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public final int getFlashState() {
        return this.flashState;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableImageInfo) {
            ImmutableImageInfo other = (ImmutableImageInfo) obj;
            // Equality requires all five fields to match, with the bundle and the matrix compared
            // through their own equals.
            if (this.tagBundle.equals(other.tagBundle) && this.timestamp == other.timestamp && this.rotationDegrees == other.rotationDegrees && this.sensorToBufferTransform.equals(other.sensorToBufferTransform) && this.flashState == other.flashState) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // Each field is XORed into the running value, which is then multiplied by 1000003; the
        // long timestamp is first folded to an int by XORing its high and low halves, so 2^32 + 5
        // contributes 1 ^ 5 = 4. Using the same fields as equals keeps the hashes of equal objects
        // equal.
        return ((((((((this.tagBundle.hashCode() ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.sensorToBufferTransform.hashCode()) * 1000003) ^ this.flashState;
    }

    @Override
    public final String toString() {
        StringBuilder sbInitToString = new StringBuilder("ImmutableImageInfo{tagBundle=").append(this.tagBundle).append(", timestamp=").append(this.timestamp)
                .append(", rotationDegrees=").append(this.rotationDegrees).append(", sensorToBufferTransformMatrix=").append(this.sensorToBufferTransform)
                .append(", flashState=");
        return PathNodeFactory.finish(sbInitToString, this.flashState, "}");
    }
    public final TagBundle tagBundle;
}
