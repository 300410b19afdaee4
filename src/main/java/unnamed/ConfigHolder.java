/*
 * Concrete BaseHolder that only forwards its BaseConfig to the superclass constructor.
 */
package unnamed;

public final class ConfigHolder extends BaseHolder {
    public ConfigHolder(BaseConfig baseConfig) {
        super(baseConfig);
    }
}
