/*
 * Marker interface that adds no members to ConfigStore.
 */
package unnamed;

public interface SettingsProvider extends ConfigStore {}
