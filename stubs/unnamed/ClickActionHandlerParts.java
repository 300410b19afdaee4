// Stand-in for Compose UI pieces that ClickActionHandler's merged library kinds name (semantics tokens, composition locals, layout nodes, the UI dispatcher): smallest shapes, no job reaches them.
package unnamed;

import android.os.Handler;
import android.os.Looper;

class Frame {
    int type;
}

class Input {
    ItemBinder layoutNode;
    int order;
    Object item;
}

final class InputResolver {
    private InputResolver() {
    }

    static Object resolve(Input input) {
        return input;
    }
}

interface Signal {
}

final class LocalKey {
    final String name;

    LocalKey(String name) {
        this.name = name;
    }
}

final class AndroidLocals {
    static final LocalKey LOCAL_CONFIGURATION = new LocalKey("LocalConfiguration");
    static final LocalKey LOCAL_CONTEXT = new LocalKey("LocalContext");

    private AndroidLocals() {
    }
}

final class LocalReader {
    private LocalReader() {
    }

    /**
     * Gives null for every key; Compose returns the provided value and, for LocalContext or
     * LocalConfiguration with none provided, throws.
     */
    static Object read(Context2 context, LocalKey key) {
        return null;
    }
}

class Token {
    void set(Object key, Object value) {
    }
}

final class SemanticsKeys {
    static final Object primaryMarker = new Object();
    static final Object secondaryMarker = new Object();

    private SemanticsKeys() {
    }
}

interface Element {
}

class NodeHandle {
    void refresh() {
    }
}

final class NodeOps {
    private NodeOps() {
    }

    static void release(NodeHandle handle) {
    }
}

class Activity2 {
    final Dispatcher dispatcher = new Dispatcher();

    Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}

final class UiDispatchTask implements Runnable {
    final Dispatcher dispatcher;
    final byte kind;

    UiDispatchTask(Dispatcher dispatcher, byte kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
