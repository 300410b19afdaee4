// Stand-in for androidx.lifecycle.ViewModelProvider (renamed): the store's model under a key, made by the factory on first use.
package unnamed;

public class ProviderBundle {
    public final ModelStore store;
    public final ModelFactory factory;
    public final ModelExtras extras;
    /** The other roles merged under this name: the biometric manager's device check, and an emoji trie's root (unused). */
    public final BiometricInjector injector;
    public Object root;

    public ProviderBundle(ModelStore store, ModelFactory factory, ModelExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
        this.injector = null;
    }

    public ProviderBundle(BiometricInjector injector) {
        this.store = null;
        this.factory = null;
        this.extras = null;
        this.injector = injector;
    }

    public int canAuthenticate(int authenticators) {
        return injector.canAuthenticate(authenticators);
    }

    public Object get(ClassRef modelClass, String key) {
        Object model = store.get(key);
        if (model == null || !modelClass.jClass.isInstance(model)) {
            model = factory.create(modelClass.jClass, extras);
            store.put(key, model);
        }
        return model;
    }

    public Object get(ClassRef modelClass) {
        return get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.qualifiedName());
    }
}
