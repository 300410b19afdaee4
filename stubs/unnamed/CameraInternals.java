// Stand-in for CameraX (camera-camera2-pipeline) pieces that DispatchTask and DispatchTask2 touch: shapes only; the camera is not opened through them.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

class CameraConfig {
    Executor executor;
}

class CameraConfigHolder {
    Object config;
}

enum ResourceKind {
    THREAD
}

interface CloseRegistry {
    void register(ResourceKind kind, Object closer);
}

final class ExecutorCloser {
    final Executor executor;
    final byte kind;

    ExecutorCloser(Executor executor, byte kind) {
        this.executor = executor;
        this.kind = kind;
    }
}

final class NamedFactory implements ThreadFactory {
    final ThreadFactory base;
    final String name;

    NamedFactory(ThreadFactory base, String name) {
        this.base = base;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = base.newThread(r);
        thread.setName(name);
        return thread;
    }
}

final class ThreadFactories {
    static final ThreadFactory DEFAULT = java.util.concurrent.Executors.defaultThreadFactory();

    static NamedFactory named(ThreadFactory base, String name) {
        return new NamedFactory(base, name);
    }
}

final class PriorityThreadFactory implements ThreadFactory {
    final int priority;
    final ThreadFactory base;

    PriorityThreadFactory(int priority, ThreadFactory base) {
        this.priority = priority;
        this.base = base;
    }

    @Override
    public Thread newThread(Runnable r) {
        return base.newThread(() -> {
            android.os.Process.setThreadPriority(priority);
            r.run();
        });
    }
}

class CameraCharacteristicsWrapper implements CameraInfoSource {
    /**
     * Every key gives null here, whereas a real camera characteristics lookup returns that
     * camera's value for the key.
     */
    Object get(CameraCharacteristics.Key key) {
        return null;
    }
}

class StreamConfigChecker {
    CameraInfoSource cameraInfo;
}

class StreamTable {
}

final class StreamDefaults {
    static final StreamTable TABLE = new StreamTable();
}

class StreamUseCase {
    Long value;
}

class StreamSpec {
    StreamUseCase useCase;
}

class CameraComponent {
}

enum Dispatch {
    THREAD
}

interface Executors2 {
    void launch(Dispatch dispatch, Object task);
}

final class ThreadTask {
    final android.os.HandlerThread thread;
    final byte kind;

    ThreadTask(android.os.HandlerThread thread, byte kind) {
        this.thread = thread;
        this.kind = kind;
    }
}

class EventDispatcher {
    Object source;
}

interface Registry {
    QuirkSet get();

    default boolean contains(Object key) {
        return false;
    }

    default void put(Object key, Object value) {
    }

    default void register(Object subscription) {
    }
}

interface QuirkSet {
    Object resolve(Class quirk);
}
