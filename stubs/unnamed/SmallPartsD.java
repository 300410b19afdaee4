// Stand-in for CameraX, coroutine-context and view/compat pieces: library internals the brought-in first-commit files name; shapes only.
package unnamed;

class SpecFactory implements Callback {
    SpecFactory(byte kind) {
    }

    public Object invoke() {
        return null;
    }
}

class ImageSpecBundle extends java.util.ArrayList<ImageSpec> {
}

class MediaSpec {
}

class FormatOption {
    static final FormatOption defaultQuality = new FormatOption();
}

enum ImageType {
    PRIV, JPEG, JPEG_R
}

class ImageSpec {
    static ImageSpec create(ImageType type, MediaSpec media, FormatOption format) {
        return new ImageSpec();
    }
}

interface ElementContext {
    ElementContext combine(ElementContext other);

    ElementContinuation intercept(ElementKey key);

    Object fold(Function2 operation, Object initial);

    ElementContext minusKey(ElementKey key);
}

interface ElementKey {
}

interface ElementContinuation {
}

interface ServiceLookup {
    Object getService(ClassRef serviceClass);
}

class Loader implements Callback {
    Loader(Object owner, byte kind) {
    }

    public Object invoke() {
        return null;
    }
}

interface ImageProxy extends AutoCloseable {
    android.media.Image getImage();
    int getHeight();
    int getWidth();
    void close();
    int getFormat();
    ImagePlane[] getPlanes();
    ImageInfoSource getFrameInfo();
}

class ImagePlane {
    ImagePlane(android.media.Image.Plane plane, byte kind) {
    }
}

class TagBundles extends TagBundle {
    static final TagBundles EMPTY = new TagBundles();
}

interface ServiceContract {
    ListenerApi getListener();
    LogSink getLogger();
    Settings getSettings();
    StoreApi getStore();
    boolean isRetained();
}

interface StoreApi {
}

interface StoreSource extends StoreApi {
}

interface LogSink {
}

interface ListenerApi {
}

class ServiceListener implements ListenerApi {
    ServiceListener(ServiceContract owner) {
    }
}

class ConstructorCache extends java.util.HashMap<String, Object> {
    ConstructorCache(int capacity) {
        super(capacity);
    }
}
