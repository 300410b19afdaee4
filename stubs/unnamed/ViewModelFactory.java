// Stand-in for androidx.lifecycle.ViewModelLazy (renamed): getValue() asks the producers for store, factory and extras on first use and keeps the model.
package unnamed;

public class ViewModelFactory {
    public final ClassRef modelClass;
    public final Callback storeProducer;
    public final Callback factoryProducer;
    public final Callback extrasProducer;
    private Object cached;

    public ViewModelFactory(ClassRef modelClass, Callback storeProducer, Callback factoryProducer, Callback extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public Object getValue() {
        if (cached == null) {
            cached = new ProviderBundle((ModelStore) storeProducer.invoke(), (ModelFactory) factoryProducer.invoke(), (ModelExtras) extrasProducer.invoke()).get(modelClass);
        }
        return cached;
    }
}
