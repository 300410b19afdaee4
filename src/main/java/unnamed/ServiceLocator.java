/*
 * Root of a dependency graph that holds one lazily resolved provider per slot. Each slot is backed
 * by a switching provider that pairs this locator with a slot index. Most slots are made through
 * Providers.cached. Slots 7 and 18 are built inline as caching providers over switching providers,
 * and index 4 is kept as a bare switching provider named helper. The root, component and options
 * are assigned before any provider is created.
 */
package unnamed;

import android.content.Context;

public final class ServiceLocator {
    public final ValueProvider slot0;
    public final ValueProvider slot1;
    public final ValueProvider slot10;
    public final ValueProvider slot11;
    public final ValueProvider slot12;
    public final ValueProvider slot13;
    public final ValueProvider slot14;
    public final ValueProvider slot15;
    public final ValueProvider slot16;
    public final ValueProvider slot17;
    public final ValueProvider slot19;
    public final ValueProvider slot2;
    public final ValueProvider slot20;
    public final ValueProvider slot21;
    public final ValueProvider slot22;
    public final ValueProvider slot23;
    public final ValueProvider slot3;
    public final ValueProvider slot5;
    public final ValueProvider slot6;
    public final ValueProvider slot8;
    public final ValueProvider slot9;
    public final ValueProvider slotLq;
    public final ValueProvider slotLq1;
    public final SwitchingProvider helper;
    public final TypedHolder component;
    public final ServiceLocator root;
    public final Options options;

    public ServiceLocator(TypedHolder typedHolder, Options options) {
        // Both inline caching providers start with their instance set to this marker instead of a
        // value.
        Object obj = CachingProvider.UNINITIALIZED;
        this.root = this;
        this.component = typedHolder;
        this.options = options;

        // Creation order does not follow slot numbers; together the fields cover indexes 0 to 23,
        // with 4, 7 and 18 reached through helper, slotLq and slotLq1.
        this.slot1 = Providers.cached(this, 1);
        this.slot0 = Providers.cached(this, 0);
        this.slot5 = Providers.cached(this, 5);
        SwitchingProvider provider7 = new SwitchingProvider(7, this);
        CachingProvider cachingProvider = new CachingProvider();
        cachingProvider.instance = obj;
        cachingProvider.delegate = provider7;
        this.slotLq = cachingProvider;
        this.slot8 = Providers.cached(this, 8);
        this.slot9 = Providers.cached(this, 9);
        this.slot10 = Providers.cached(this, 10);
        this.slot6 = Providers.cached(this, 6);
        this.slot12 = Providers.cached(this, 12);
        this.slot13 = Providers.cached(this, 13);
        this.slot11 = Providers.cached(this, 11);
        this.slot17 = Providers.cached(this, 17);
        this.slot16 = Providers.cached(this, 16);
        SwitchingProvider provider18 = new SwitchingProvider(18, this);
        CachingProvider cachingProvider1 = new CachingProvider();
        cachingProvider1.instance = obj;
        cachingProvider1.delegate = provider18;
        this.slotLq1 = cachingProvider1;
        this.slot19 = Providers.cached(this, 19);
        this.slot15 = Providers.cached(this, 15);
        this.slot20 = Providers.cached(this, 20);
        this.slot14 = Providers.cached(this, 14);
        // helper is the only provider stored without a caching wrapper.
        this.helper = new SwitchingProvider(4, this);
        this.slot3 = Providers.cached(this, 3);
        this.slot2 = Providers.cached(this, 2);
        this.slot21 = Providers.cached(this, 21);
        this.slot22 = Providers.cached(this, 22);
        this.slot23 = Providers.cached(this, 23);
    }

    /**
     * The component's value must be a ContextHolder, or this cast throws.
     */
    public final Context getContext() {
        return ((ContextHolder) this.component.value).context;
    }
}
