package unnamed;

/**
 * Default theme tokens, copied once from ProgressTokens when the class is initialized.
 */
public abstract class ProgressThemeDefaults {
    public static final ColorToken defaultColorA = ProgressTokens.colorA;
    public static final ColorToken defaultColorB = ProgressTokens.colorB;
    public static final ColorToken defaultColorC = ProgressTokens.colorC;
    public static final ColorToken defaultColorD = ProgressTokens.colorD;
    public static final ColorToken defaultColorE = ProgressTokens.colorE;
    public static final ColorToken defaultColorF = ProgressTokens.colorF;
    public static final ColorToken defaultColorG = ProgressTokens.colorG;
    public static final ColorToken defaultColorH = ProgressTokens.colorH;
    public static final StyleToken defaultStyle = ProgressTokens.style;

    static {
        // Runs once at class load; 100.0 lies inside [0, 100], so no exception is thrown.
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            Preconditions.throwIllegalArgument("The percent should be in the range of [0, 100]");
        }
    }
}
