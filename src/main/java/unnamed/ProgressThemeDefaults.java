/*
 * Exposes the progress token color roles and style as public defaults. The static block checks a
 * constant percent of 100 against the range [0, 100] when the class loads.
 */
package unnamed;

public abstract class ProgressThemeDefaults {
    public static final ColorRole defaultColorA = ProgressTokens.colorA;
    public static final ColorRole defaultColorB = ProgressTokens.colorB;
    public static final ColorRole defaultColorC = ProgressTokens.colorC;
    public static final ColorRole defaultColorD = ProgressTokens.colorD;
    public static final ColorRole defaultColorE = ProgressTokens.colorE;
    public static final ColorRole defaultColorF = ProgressTokens.colorF;
    public static final ColorRole defaultColorG = ProgressTokens.colorG;
    public static final ColorRole defaultColorH = ProgressTokens.colorH;
    public static final StyleToken defaultStyle = ProgressTokens.style;

    static {
        // With the constant 100 both comparisons are false, so this check never throws.
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            Preconditions.throwIllegalArgument("The percent should be in the range of [0, 100]");
        }
    }
}
