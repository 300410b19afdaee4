/*
 * Wires application services when constructed: the constructor throws NullPointerException if any
 * of the checked collaborators is null. It keeps the supplied InstanceProvider as contextProvider.
 * It then builds a flag supplier over featureFlags and a service delegate over this instance,
 * wraps each in a SpecSet, and finishes by creating a ServiceRegistry.
 */
package unnamed;

import java.util.Objects;

public final class AppServices implements Listener {
    public final InstanceProvider contextProvider;

    public AppServices(AppComponent appComponent, DataRepository dataRepository, TimeSource timeSource,
            TaskExecutor taskExecutor, SettingsStore settingsStore, EventTracker eventTracker,
            CipherService cipherService, FeatureFlags featureFlags, InstanceProvider provider,
            NotificationSink notificationSink) {
        Objects.requireNonNull(appComponent);
        Objects.requireNonNull(dataRepository);
        Objects.requireNonNull(timeSource);
        Objects.requireNonNull(taskExecutor);
        Objects.requireNonNull(settingsStore);
        Objects.requireNonNull(eventTracker);
        Objects.requireNonNull(featureFlags);
        Objects.requireNonNull(provider);
        Objects.requireNonNull(notificationSink);
        // Assigned before this is handed to ServiceDelegate below, so contextProvider is already
        // set if the delegate reads it while the constructor is still running.
        this.contextProvider = provider;
        ComputeFlagSupplier computeFlagSupplier = new ComputeFlagSupplier(featureFlags, (byte) 0);
        new SpecSet(computeFlagSupplier);
        ServiceDelegate serviceDelegate = new ServiceDelegate(this, (byte) 16);
        new SpecSet(serviceDelegate);
        new ServiceRegistry();
    }

    @Override
    public final void onEvent(int n) {
    }
}
