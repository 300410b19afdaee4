/*
 * Holds one shared DefaultSettings instance, built with byte tag 3.
 */
package unnamed;

public abstract class SettingsDefaults {
    public static final DefaultSettings DEFAULT = new DefaultSettings((byte) 3);
}
