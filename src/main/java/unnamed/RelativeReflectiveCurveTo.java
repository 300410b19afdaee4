/*
 * Immutable value holding four relative float offsets, compared, hashed and printed field by
 * field.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends i03 {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo otherObj = (RelativeReflectiveCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==.
        if (Float.compare(dx1, otherObj.dx1) != 0) {
            return false;
        }
        if (Float.compare(dy1, otherObj.dy1) != 0) {
            return false;
        }
        if (Float.compare(dx2, otherObj.dx2) != 0) {
            return false;
        }
        return Float.compare(dy2, otherObj.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from dx1's hash times 31, folds in dy1 and then dx2 through
        // EncoderRegistry.mixHash, and adds dy2's hash last.
        int result = Float.hashCode(dx1) * 31;
        int withDy1 = EncoderRegistry.mixHash(dy1, result, 31);
        int withDx2 = EncoderRegistry.mixHash(dx2, withDy1, 31);
        return Float.hashCode(dy2) + withDx2;
    }

    @Override
    public final String toString() {
        // The first five pieces go to PathNodeFactory.describe; dx2's value and the dy2 part are
        // appended to what it returns.
        return PathNodeFactory.describe("RelativeReflectiveCurveTo(dx1=", dx1, ", dy1=", dy1, ", dx2=").append(dx2).append(", dy2=").append(dy2).append(")").toString();
    }
}
