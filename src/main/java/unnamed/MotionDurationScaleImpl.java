/*
 * Supplies an animation duration scale taken from the global animator_duration_scale setting, and
 * acts as an execution-context element of its own kind. The first getScaleFactor call looks up or
 * builds one shared flow of that setting per Context. It copies the flow's current value into
 * scaleState and launches a job in recomposerScope that is given the flow and this object. Later
 * calls only read scaleState, so recomposerScope must be assigned before that first call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class MotionDurationScaleImpl implements MotionScale {
    /**
     * Must be set before the first getScaleFactor call. The flow job is launched in it, and a
     * non-null scaleJob marks that this setup is done.
     */
    public ScopeImpl recomposerScope;
    public JobHandle scaleJob;
    public final Context context;
    public final FloatState scaleState;

    public MotionDurationScaleImpl(Context context) {
        this.context = context;
        this.scaleState = new FloatState(1.0f);
    }

    @Override
    public final ExecContext plus(ExecContext other) {
        return ContextOps.plus(this, other);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextOps.get(this, key);
    }

    @Override
    public final Object fold(Action2 operation, Object initial) {
        // Folds over just this single element: the operation runs once, with the initial value and
        // this.
        return operation.apply(initial, this);
    }

    @Override
    public final ExecContext minusKey(ContextKey key) {
        return ContextOps.minusKey(this, key);
    }

    @Override
    public final float getScaleFactor() {
        if (this.scaleJob == null) {
            Context context = this.context;
            ScaleCache cache = ScaleCaches.CACHE;
            ScaleFlow scaleFlow;
            // One shared flow of the system animator scale per context
            synchronized (cache) {
                Object stored = cache.get(context);
                // On a cache miss this builds a flow driven by a content observer on a main-looper
                // handler and shares it in a supervisor scope on the main context. It stores a
                // read-only view, so later calls and other instances using the same Context reuse
                // it.
                if (stored == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    SignalChannel channel = ChannelFactory.create(-1, null, null, 6);
                    Handler handler = HandlerFactory.createAsync(Looper.getMainLooper());
                    ScaleObserver observer = new ScaleObserver(channel, handler);
                    ObserveScaleBlock block = new ObserveScaleBlock(contentResolver, uriFor, observer, channel, context, null);
                    BlockFlow flow = new BlockFlow(block, (byte) 2);
                    SupervisorHandle supervisor = Jobs.supervisor();
                    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
                    ExecContext scopeContext = ContextOps.plus(supervisor, MainContext.INSTANCE);
                    ScopeImpl scope = new ScopeImpl(scopeContext);
                    SyncTimeout started = new SyncTimeout(Long.MAX_VALUE);
                    // Seeds the shared state with the current setting, or 1 when the setting is
                    // unset, so a value exists before the upstream flow emits.
                    Float initial = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
                    SharingConfig config = SharingConfigs.configure(flow);
                    MutableScaleFlow state = ScaleFlows.mutable(initial);
                    ExecContext sharingContext = (ExecContext) config.context;
                    FlowSource upstream = (FlowSource) config.upstream;
                    CoroutineLauncher.launch(scope, sharingContext,
                            started.equals(SharingModes.EAGERLY) ? LaunchMode.DEFAULT : LaunchMode.UNDISPATCHED,
                            new SharingBlock(started, upstream, state, initial, null));
                    stored = new ReadOnlyScaleFlow(state);
                    cache.put(context, stored);
                }
                scaleFlow = (ScaleFlow) stored;
            }
            // Read synchronously, so this first call already returns the setting's value instead
            // of the constructor's 1.
            float floatValue = ((Number) scaleFlow.getValue()).floatValue();
            this.scaleState.set(floatValue);
            ScopeImpl scope = this.recomposerScope;
            // With no scope, scaleJob stays null, so every later call repeats the lookup and fails
            // the same way.
            if (scope == null) {
                Errors.fail("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0f;
            }
            this.scaleJob = CoroutineLauncher.launchDefault(scope, null, null, new SuspendBlock(scaleFlow, this, null, (byte) 28), 3);
        }
        return this.scaleState.get();
    }
}
