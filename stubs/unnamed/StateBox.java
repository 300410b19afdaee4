// Stand-in for Compose's snapshot state, flow collection and effects (renamed): one state class, collectors that recompose on emission, effects run once per key.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/** The one state class: writing a different value recomposes on the next main-looper turn. */
final class StateBox implements Result2 {
    public Object value;

    StateBox(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposeHost.invalidate();
        }
    }
}

class StateFactory extends MutableStates {
    public static StateBox create(Object value) {
        return new StateBox(value);
    }

    /** derivedStateOf: computed once here (nothing it reads changes under the stand-in). */
    public static StateBox derived(Object calculation) {
        return new StateBox(calculation instanceof Callback ? ((Callback) calculation).invoke() : null);
    }
}

/** collectAsState: the stream's current value; a kotlinx flow recomposes the screen on each emission. */
class StateCollectors {
    public static StateBox collect(Object flow, UiHost host) {
        Object watch = host.rememberedValue();
        if (!(watch instanceof EffectHandle) || ((EffectHandle) watch).key != flow) {
            EffectHandle h = new EffectHandle(null, flow);
            if (flow instanceof Flow) {
                h.job = FlowKt.launchIn(FlowKt.onEach((Flow) flow, (kotlin.jvm.functions.Function2) (v, c) -> {
                    ComposeHost.invalidate();
                    return kotlin.Unit.INSTANCE;
                }), EffectHandle.scope());
            }
            host.updateRememberedValue(h);
        } else {
            host.pendingWrite = null;
        }
        return new StateBox(current(flow));
    }

    static Object current(Object flow) {
        if (flow instanceof StateFlow) {
            return ((StateFlow) flow).getValue();
        }
        if (flow instanceof MutableStateHolder) {
            return ((MutableStateHolder) flow).getValue();
        }
        if (flow instanceof StateStream) {
            return ((StateStream) flow).getValue();
        }
        if (flow == null) {
            return null;
        }
        try {
            return flow.getClass().getMethod("getValue").invoke(flow);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

class StateCollector extends StateCollectors {
}

/** A started effect (or flow watch) kept in a slot; replacing it cancels it. */
final class EffectHandle {
    private static CoroutineScope mainScope;
    final Object key;
    final Object block;
    Job job;
    boolean cancelled;

    EffectHandle(Object block, Object key) {
        this.block = block;
        this.key = key;
    }

    static CoroutineScope scope() {
        if (mainScope == null) {
            mainScope = CoroutineScopeKt.MainScope();
        }
        return mainScope;
    }

    void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cancelled) {
                return;
            }
            if (block instanceof kotlin.coroutines.jvm.internal.SuspendLambda) {
                job = kotlinx.coroutines.BuildersKt.launch(scope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
            } else if (block instanceof kotlin.jvm.functions.Function2) {
                ((kotlin.jvm.functions.Function2) block).invoke(null, null);
            } else if (block instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) block).invoke();
            }
        });
    }

    void cancel() {
        cancelled = true;
        if (job != null) {
            job.cancel(null);
        }
    }
}

/** LaunchedEffect and rememberCoroutineScope. */
class Rememberers {
    public static void effect(Object block, UiHost host, Object key) {
        Object old = host.rememberedValue();
        if (old instanceof EffectHandle && Objects.equals(((EffectHandle) old).key, key)) {
            host.pendingWrite = null;
            return;
        }
        EffectHandle h = new EffectHandle(block, key);
        host.updateRememberedValue(h);
        h.start();
    }

    public static Navigator rememberNavigator(UiHost host) {
        // The host argument is ignored and every call wraps the one shared MainScope. Compose's
        // rememberCoroutineScope instead keeps one scope per call site across recompositions and
        // cancels it when that call leaves the composition.
        return new Navigator(EffectHandle.scope());
    }
}

/** A remembered coroutine scope for launching work from click handlers. */
final class Navigator {
    final CoroutineScope scope;

    Navigator(CoroutineScope scope) {
        this.scope = scope;
    }
}
