// Stand-in for the library pieces ActionDispatcher3's library kinds reach (kotlinx/Room/CameraX-pipe/Compose text internals): smallest shapes, no job reaches them.
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Gives the names ActionDispatcher3 uses for coroutine, Room invalidation, CameraX pipe and
 * Compose text internals; each task resumes straight to Unit, the lookups give null, false or 0,
 * and key and text handling do no work.
 */
final class SlotMap {
    Object[] values = new Object[0];
    long[] metadata = new long[0];

    void clear() {
    }
}

final class PendingJob {
}

/** A block that does nothing: the library tasks ActionDispatcher3 launches. */
class IdleTask extends CoroutineBlock implements Lambda2 {
    IdleTask(ContinuationHandle completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IdleTask) create((ContinuationHandle) continuation, scope)).resume(UnitValue.INSTANCE);
    }

    @Override
    public ContinuationHandle create(ContinuationHandle completion, Object receiver) {
        return new IdleTask(completion);
    }

    @Override
    public Object resume(Object result) {
        return UnitValue.INSTANCE;
    }
}

final class RemovalTask extends IdleTask {
    RemovalTask(ViewModelOwner owner, PendingJob job, ContinuationHandle completion, byte kind) {
        super(completion);
    }
}

final class EventTask extends IdleTask {
    EventTask(ErrorEvent event, ContinuationHandle completion, byte kind) {
        super(completion);
    }
}

final class ProgressTask extends IdleTask {
    ProgressTask(ProgressPresenter presenter, long color, PrefsHolder statistics, ProgressCallback callback, ContinuationHandle completion) {
        super(completion);
    }
}

final class ResetEvent extends Event {
}

final class ErrorEvent extends Event {
}

final class LockedRegistry {
    final ReentrantLock lock = new ReentrantLock();
    final Map entries = new HashMap();
}

final class TableEntry {
    int[] tableIds = new int[0];
    String[] tableNames = new String[0];
    Set singleTableSet = new HashSet();
    LayoutState observer;
}

final class Empties {
    static final Set INSTANCE = new HashSet();
}

final class ResultList extends ArrayList {
}

final class SetFactory {
    static Set create(ResultList list) {
        return new HashSet(list);
    }
}

final class InvalidationClient {
    final AtomicBoolean stopped = new AtomicBoolean();
    IInvalidationService service;
    int clientId;
}

interface IInvalidationService {
    void broadcast(int clientId, String[] tables) throws android.os.RemoteException;
}

interface Pending {
    /** remember { MutableInteractionSource() }. */
    static InteractionTracker newTracker(UiHost host) {
        // A new tracker is made and stored on every call, where Compose's remember returns the
        // value stored by an earlier composition and builds one only when the slot is empty.
        InteractionTracker tracker = new InteractionTracker();
        host.updateRememberedValue(tracker);
        return tracker;
    }
}

class Resumer implements Pending {
    Completion completion;
}

class ProgressPresenter extends ViewModelOwner {
}

final class PrefsHolder {
}

final class ProgressCallback {
    ProgressCallback(ProgressPresenter presenter, long color) {
    }
}

final class ProviderUtil {
    static Object find(Object node, Object key) {
        return null;
    }
}

final class KeyEventHolder {
    KeyEvent nativeEvent;
}

final class TextWrapper {
    TextWrapper(String text, int cursor) {
    }
}

final class KeyCodes {
    static boolean isTypedEvent(KeyEvent event) {
        return false;
    }
}

final class KeyEvents {
    static int getType(KeyEvent event) {
        return 0;
    }
}

final class TextActionTypes {
    static final TextActionTypes DEFAULT = new TextActionTypes();

    TextActionType lookup(KeyEvent event) {
        return null;
    }
}

final class TextContent {
}

final class TextState {
    Object selection;
    TextContent text;

    static TextState copy(TextState state, TextContent text, Object selection, int mask) {
        // Returns the same state and ignores the new text and selection, unlike a Kotlin
        // data-class copy, which builds a new object.
        return state;
    }
}

final class ActionContext {
    Object selection;
    TextContent text;

    ActionContext(TextState state, Object mapping, Object layout, ValueHolder pending) {
        selection = state.selection;
        text = state.text;
    }
}

final class Equality {
    static boolean rangesEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    static boolean same(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

final class KeyCombiner {
    Integer combine(KeyEvent event) {
        return null;
    }
}

final class EditSession {
    boolean changed;
}

final class HandlerList {
    void register(Action2 handler) {
    }
}

final class GroupRequest {
    String id;

    void complete(Object value) {
    }
}
