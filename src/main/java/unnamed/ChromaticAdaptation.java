/*
 * Builds one 3x3 matrix that maps linear RGB of a source space into linear RGB of a target space,
 * and uses it to convert packed colors. The constructor combines the source space's forward matrix
 * with the target's inverse. Any side whose white point is not D50 is first adapted to D50.
 * transformColor decodes each channel, applies the matrix, re-encodes the channels and packs the
 * result in the target space, passing alpha through unchanged.
 */
package unnamed;

public final class ChromaticAdaptation extends ColorTransform {
    public final RgbSpace source;
    public final RgbSpace target;
    public final float[] matrix;

    public ChromaticAdaptation(RgbSpace source, RgbSpace target) {
        super(target, source, target, null);
        this.source = source;
        this.target = target;
        float[] adaptation = (float[]) AdaptationMethod.STANDARD.transform;
        WhitePoint sourceWhite = source.whitePoint;
        float[] sourceTransform = source.transform;
        WhitePoint targetWhite = target.whitePoint;
        float[] targetInverse = target.inverseTransform;
        float[] result;
        // With equal white points no adaptation is needed. Matrices compose right to left, so
        // source RGB goes to XYZ first and is then taken back to RGB by the target inverse.
        if (ColorMath.sameWhitePoint(sourceWhite, targetWhite)) {
            result = ColorMath.multiply3x3(targetInverse, sourceTransform);
        } else {
            float[] sourceXyz = sourceWhite.toXyz();
            float[] targetXyz = targetWhite.toXyz();
            WhitePoint d50 = Illuminants.D50;
            // White points other than D50 are adapted to the D50 reference white first
            float[] adaptedSource = !ColorMath.sameWhitePoint(sourceWhite, d50)
                    ? ColorMath.multiply3x3(ColorMath.adaptationMatrix(adaptation,
                    sourceXyz, new float[]{0.964212f, 1.0f, 0.825188f}), sourceTransform)
                    : sourceTransform;
            // On this path the target inverse is rebuilt by adapting target.transform to D50 and
            // inverting the product. Both sides then meet in the same D50-relative XYZ before the
            // result returns to target RGB.
            result = ColorMath.multiply3x3(
                    !ColorMath.sameWhitePoint(targetWhite, d50)
                            ? ColorMath.invert3x3(ColorMath.multiply3x3(ColorMath.adaptationMatrix(adaptation,
                            targetXyz, new float[]{0.964212f, 1.0f, 0.825188f}), target.transform))
                            : targetInverse,
                    adaptedSource);
        }
        this.matrix = result;
    }

    @Override
    public final long transformColor(long j) {
        float x = ColorSpec.red(j);
        float y = ColorSpec.green(j);
        float z = ColorSpec.blue(j);
        float alpha = ColorSpec.alpha(j);
        // Each channel is linearized with the source EOTF, computed as a double and narrowed back
        // to float before the matrix step.
        TransferFunction easingX = source.eotf;
        double x2 = easingX.apply(x);
        double y2 = easingX.apply(y);
        double z2 = easingX.apply(z);
        float x3 = (float) x2;
        float y3 = (float) y2;
        float z3 = (float) z2;
        // matrix is read column-major, element col*3+row, so output x uses indices 0, 3 and 6 and
        // output z uses 2, 5 and 8.
        float x4 = ((matrix[0] * x3)
                + (matrix[3] * y3)
                + (matrix[6] * z3));
        float y4 = ((matrix[1] * x3)
                + (matrix[4] * y3)
                + (matrix[7] * z3));
        float z4 = ((matrix[2] * x3)
                + (matrix[5] * y3)
                + (matrix[8] * z3));
        RgbSpace targetSpace = target;
        TransferFunction oetf = targetSpace.oetf;
        // The target OETF re-encodes the linear results. Alpha passes through neither curve nor
        // the matrix.
        double a = oetf.apply(x4);
        double b = oetf.apply(y4);
        double c = oetf.apply(z4);
        return ColorFactory.create((float) a, (float) b,
                (float) c, alpha, targetSpace);
    }
}
