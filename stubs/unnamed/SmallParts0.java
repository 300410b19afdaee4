// Stand-in for CameraX, Play services IPC, Compose and Kotlin runtime pieces: library internals the brought-in first-commit files name; shapes only.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.os.IBinder;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Future;

class ActionRow {
    static void render(Modifier modifier, float strength, long durationMillis, UiHost composer, int changed, int defaults) {
    }
}

class tq4 {
    static final tq4 b = new tq4();

    void b() {
    }
}

class IndexedMap {
    int size;
}

class KeyIterator implements Iterator {
    KeyIterator(IndexedMap map) {
    }

    public boolean hasNext() {
        return false;
    }

    public Object next() {
        throw new NoSuchElementException();
    }
}

class BinderProxy {
    final IBinder binder;
    final String descriptor;

    BinderProxy(IBinder binder, String descriptor, byte options) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    android.os.Parcel obtainParcel() {
        return android.os.Parcel.obtain();
    }

    /**
     * The code is ignored, nothing is sent through the held binder, and a new empty Parcel comes
     * back, whereas a binder proxy passes the data to IBinder.transact and returns the reply the
     * service wrote.
     */
    android.os.Parcel transact(int code, android.os.Parcel data) throws android.os.RemoteException {
        return android.os.Parcel.obtain();
    }
}

interface Service2 {
}

class CameraGraphState {
    final String name;

    CameraGraphState(String name) {
        this.name = name;
    }
}

class CameraErrorNames {
    static String describe(int code) {
        return String.valueOf(code);
    }
}

abstract class PendingOperation {
    Future future;

    abstract void perform();
}

abstract class JobSupervisor {
    abstract boolean isCancellable();

    abstract void onCancellation(Throwable cause);

    void onError(Throwable error) {
    }
}

interface ContinuationResumer {
    void dispatchWork(JobNode job, Object value);
}

class CaptureCallbackHolder {
    CameraCaptureSession.CaptureCallback callback;
}

class ConfigKey {
    ConfigKey(String id, Class type, Object token) {
    }
}

interface RequestConfigurator {
}

class p63 {
}

class ConnectionOutcome {
}

class ElapsedClock {
    ElapsedClock(byte kind) {
    }
}

class CompletionResult {
}

class FlagSource {
    int mode;
}

class FlagChecks {
    static boolean isComputed(FlagSource source) {
        return false;
    }
}

class FlagModeCompanion {
    static boolean isEnabled(int mode) {
        return false;
    }
}

class BaseConfig {
}

class BaseHolder {
    final BaseConfig config;

    BaseHolder(BaseConfig config) {
        this.config = config;
    }
}

class ReferenceFunction {
    ReferenceFunction(int arity, Class owner, String name, String signature, int flags) {
    }
}

interface SixArgFunction {
}

class LegacyEntry {
}

class ProviderChecks {
    static void fail(String message) {
        throw new NullPointerException(message);
    }
}

class EventDatabaseHelper {
    static final int SCHEMA_VERSION = 0;

    EventDatabaseHelper(int version, android.content.Context context, String name) {
    }
}

class DataSerializer {
    static void serialize(DataMap data) {
    }
}

class BaseState {
    static String formatDate(Long millis, String skeleton, java.util.Locale locale, java.util.Map cache) {
        return String.valueOf(millis);
    }
}

class DefaultValue {
}

class DefaultValues {
    static DefaultValue of(int value) {
        return new DefaultValue();
    }
}

class Delegate {
}

class ModifierNodeBase {
}

interface DrawingNode {
    void onDraw(DrawTarget drawTarget);
}

class DrawTarget {
}

class OperationDelegate {
}

class BaseOperation {
    BaseOperation(OperationDelegate delegate) {
    }
}

class MessageOwner {
    Object target;
}

interface MessageTarget {
    void dispatch(byte kind, Object payload);
}

class Insets {
    static final Insets NONE = new Insets();

    /**
     * Ignores its argument and always gives NONE, unlike androidx.core's Insets, which carry the
     * four edge values of the platform insets they are made from.
     */
    static Insets of(Object platformInsets) {
        return NONE;
    }
}

class CutoutHelper {
    static Object safeInsets(android.view.DisplayCutout cutout) {
        return null;
    }
}

interface an3 {
    Object a(Object continuation, Object value);
}

interface EmitFunction extends an3 {
}

class SuspendSignal {
    static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}

class ComposableSingletons {
    static final ComposableSingletons lambda0 = new ComposableSingletons();
    static final ComposableSingletons lambda1 = new ComposableSingletons();
}

class StateCreator implements android.os.Parcelable.Creator<BaseSavedState> {
    StateCreator(byte kind) {
    }

    public BaseSavedState createFromParcel(android.os.Parcel parcel) {
        return BaseSavedState.EMPTY_STATE;
    }

    public BaseSavedState[] newArray(int size) {
        return new BaseSavedState[size];
    }
}
