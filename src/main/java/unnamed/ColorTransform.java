/*
 * Converts a packed color from one color space to another by way of XYZ, and can multiply the XYZ
 * values by a per-axis white-point ratio in between. The three-argument constructor derives the
 * spaces and the ratio, then hands them to the four-argument one. transformColor only reads the
 * four fields.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpace adaptationSpace;
    public final ColorSpace inputSpace;
    public final ColorSpace outputSpace;
    public final float[] scale;

    /**
     * Only a space whose id matches the fixed id tested here is replaced by the result of
     * ColorConnectors.connect; any other space is returned as is.
     */
    private static ColorSpace convertIfNeeded(ColorSpace cs) {
        if (ColorSpaceUtils.isSameId(cs.id, 12884901888L)) {
            return ColorConnectors.connect(cs);
        }
        return cs;
    }

    private static float[] scaleFor(ColorSpace input, ColorSpace output, int intent) {
        if (intent == 3) {
            boolean inputSrgb = ColorSpaceUtils.isSameId(input.id, 12884901888L);
            boolean outputSrgb = ColorSpaceUtils.isSameId(output.id, 12884901888L);
            // A ratio is built only when exactly one side matches the id. If both match, neither
            // matches, or the intent is anything other than 3, the result is null. The matched
            // side is cast to RgbSpace, so it must be one.
            if ((!inputSrgb || !outputSrgb) && (inputSrgb || outputSrgb)) {
                RgbSpace rgbSpace = (RgbSpace) (inputSrgb ? input : output);
                WhitePoint whitePoint = rgbSpace.whitePoint;
                float[] srcWhitePoint = Illuminants.DEFAULT_WHITE_POINT;
                float[] dstWhitePoint = srcWhitePoint;
                if (inputSrgb) {
                    srcWhitePoint = whitePoint.toArray();
                }
                if (outputSrgb) {
                    dstWhitePoint = whitePoint.toArray();
                }
                // Each axis is source white over destination white. The matched side contributes
                // its own white point and the other side the default. If the matched white's first
                // entry were twice the default's, a matching input would give scale[0] = 2 and a
                // matching output 0.5.
                float[] scale = {srcWhitePoint[0] / dstWhitePoint[0], srcWhitePoint[1] / dstWhitePoint[1], srcWhitePoint[2] / dstWhitePoint[2]};
                return scale;
            }
            return null;
        }
        return null;
    }

    /**
     * The arguments are shifted: the raw destination becomes inputSpace, the converted source
     * becomes outputSpace, and the converted destination becomes adaptationSpace.
     */
    public ColorTransform(ColorSpace source, ColorSpace destination, int intent) {
        this(destination, convertIfNeeded(source), convertIfNeeded(destination), scaleFor(source, destination, intent));
    }

    public ColorTransform(ColorSpace source, ColorSpace destination, ColorSpace adaptationSpace, float[] scale) {
        this.inputSpace = source;
        this.outputSpace = destination;
        this.adaptationSpace = adaptationSpace;
        this.scale = scale;
    }

    /**
     * Unpacks three components and alpha and turns the components into XYZ through outputSpace. It
     * scales them when a ratio exists, then has adaptationSpace build the packed result, passing
     * inputSpace along.
     */
    public long transformColor(long color) {
        float f1 = ColorSpec.component1(color);
        float f2 = ColorSpec.component2(color);
        float f3 = ColorSpec.component3(color);
        float alpha = ColorSpec.component4(color);
        ColorSpace outputSpace = this.outputSpace;
        long xy = outputSpace.convertXY(f1, f2, f3);
        // convertXY packs two float bit patterns into one long, with x in the high 32 bits and y
        // in the low 32.
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 4294967295L));
        float z = outputSpace.convertZ(f1, f2, f3);
        if (this.scale != null) {
            x *= this.scale[0];
            y *= this.scale[1];
            z *= this.scale[2];
        }
        return this.adaptationSpace.fromXyz(x, y, z, alpha, this.inputSpace);
    }
}
