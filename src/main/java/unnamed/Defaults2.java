/*
 * Holds one shared default value, created once from DefaultValues.of(0).
 */
package unnamed;

public abstract class Defaults2 {
    public static final DefaultValue defaultValue;

    static {
        defaultValue = DefaultValues.of(0);
    }
}
