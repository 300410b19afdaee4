/*
 * Holds the settings, store, logger and executor given to the constructor and exposes them through
 * the ServiceContract getters. It also creates its own ServiceListener, bound to this instance.
 */
package unnamed;

public final class ServiceBundle implements ServiceContract {

    public final Settings settings;
    public final StoreSource store;
    public final LogSink logger;
    public final Colors executor;
    public final ServiceListener listener;

    public ServiceBundle(Settings settings, StoreSource store, LogSink logger, Colors executor) {
        this.settings = settings;
        this.store = store;
        this.logger = logger;
        this.executor = executor;
        // Assigned last, so every other field of this bundle is already set when the listener
        // receives it.
        this.listener = new ServiceListener(this);
    }

    @Override
    public final ListenerApi getListener() {
        return this.listener;
    }

    @Override
    public final LogSink getLogger() {
        return this.logger;
    }

    @Override
    public final Settings getSettings() {
        return this.settings;
    }

    @Override
    public final StoreApi getStore() {
        return this.store;
    }

    /**
     * Always reports false; no state in this class changes the answer.
     */
    @Override
    public final boolean isRetained() {
        return false;
    }
}
