/*
 * Declares one shared configuration key typed to RequestConfigurator.
 */
package unnamed;

public abstract class CaptureConfigKeys {
    public static final ConfigKey CAPTURE_REQUEST_CONFIGURATOR = new ConfigKey("camerax.core.appConfig.captureRequestConfigurator", RequestConfigurator.class, null);
}
