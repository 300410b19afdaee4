/*
 * Runs one of a fixed set of small actions chosen by a one-byte tag, each acting on a single
 * payload object given at construction. invoke() switches on the tag, casts the payload to the
 * type that branch expects, and returns a value or Unit.INSTANCE. Some branches finish activities,
 * one drains queued values through hooks under a lock, one marks layout nodes for recomposition
 * and remeasure, one starts a camera handler thread, and one cancels scheduled jobs and cleans up
 * work records. Every throwable leaves invoke() unwrapped through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import com.er.mo.apps.mypasswords.ViewActivityComposable;
import com.er.mo.apps.mypasswords.ViewImageActivityComposable;
import com.er.mo.apps.mypasswords.settings.SecuritySettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.WearOSPasswordActivityComposable;
import com.er.mo.apps.mypasswords.settings.WearOSSettingsActivityComposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;

public final class DispatchTask2 implements Callback {
    /**
     * Chooses the invoke() branch: 0 to 28 are explicit cases, and any other value falls to the
     * default Worker branch.
     */
    public final byte tag;
    public final Object payload;

    /**
     * The component argument is not stored; the tag is fixed at 15, so invoke() creates the camera
     * handler thread using executors2.
     */
    public DispatchTask2(CameraComponent component, Executors2 executors2) {
        this.tag = 15;
        this.payload = executors2;
    }

    public DispatchTask2(Object obj, byte b) {
        this.tag = b;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        try {
            byte b = tag;
            switch (b) {
                case 0: {
                    SecuritySettingsActivityComposable securitySettingsActivityComposable = (SecuritySettingsActivityComposable) payload;
                    int initialValue = SecuritySettingsActivityComposable.initialValue;
                    Activity activity = securitySettingsActivityComposable;
                    // Branches 0, 23, 24 and 26 read a static field, discard it and only finish
                    // the payload activity.
                    activity.finish();
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Returns the payload unchanged, as a constant supplier.
                    return payload;
                }
                case 2: {
                    BrushState brushState = (BrushState) payload;
                    ValueState shaderSize = brushState.shaderSize;
                    Shader shaderInvoke = null;
                    // A shader is returned only when the current size differs from a fixed
                    // sentinel and is not unspecified; otherwise the result is null.
                    if (((Size) shaderSize.getValue()).packedValue != 9205357640488583168L && !Size.isUnspecified(((Size) shaderSize.getValue()).packedValue)) {
                        Brush brush = brushState.brush;
                        long packedValue = ((Size) shaderSize.getValue()).packedValue;
                        shaderInvoke = brush.shader;
                    }
                    return shaderInvoke;
                }
                case 3: {
                    Identity identity = (Identity) payload;
                    return identity.value;
                }
                case 4: {
                    ViewState viewState = (ViewState) payload;
                    ((Boolean) viewState.flagState.getValue()).booleanValue();
                    return Unit.INSTANCE;
                }
                case 5: {
                    TransitionState state = ((SheetController) payload).state;
                    // Dismissal is requested only from a settled state, so a sheet already in
                    // transition keeps its target, but TRUE is returned either way.
                    if (state.current() instanceof SettledState) {
                        state.setTarget(SheetPosition.Dismissed);
                    }
                    return Boolean.TRUE;
                }
                case 6: {
                    Store2 store2 = (Store2) payload;
                    // Passes repeat while hasMore() reports pending work, so values added during a
                    // pass are drained by a later pass.
                    do {
                        Object lock = store2.lock;
                        synchronized (lock) {
                            // The draining flag makes a pass skip the drain when one is already
                            // marked in progress; it is cleared on both the normal and the
                            // throwing path, so a failed hook does not block later drains.
                            if (!store2.draining) {
                                store2.draining = true;
                                try {
                                    Object[] objArrValues = store2.map.content;
                                    int size = store2.map.size;
                                    for (int index = 0; index < size; index++) {
                                        Entry entry = (Entry) objArrValues[index];
                                        PackedSet values = entry.values;
                                        ValueHook hook = entry.hook;
                                        Object[] elements = values.elements;
                                        long[] metadata = values.metadata;
                                        int lastGroup = metadata.length - 2;
                                        // Visit every occupied slot of the packed table
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Gives 8 slots for each group before the last and 7
                                                    // for the last: for group 1 with lastGroup 3,
                                                    // ~(-2)=1 and 1>>>31=0, so 8; for group 3, ~0=-1 and
                                                    // -1>>>31=1, so 7.
                                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < count; slot++) {
                                                        // A control byte below 128 marks an occupied slot;
                                                        // its element sits at group*8+slot, and the shift
                                                        // moves the next slot's byte into the low position.
                                                        if ((word & 0xffL) < 128L) {
                                                            hook.accept(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    // Only the last group has a count under 8, so this
                                                    // ends the scan after that group.
                                                    if (count != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each entry's set is emptied after its hook has seen
                                        // every element, so a value is handed over once per pass.
                                        values.clear();
                                    }
                                    store2.draining = false;
                                } catch (Throwable th) {
                                    store2.draining = false;
                                    throw th;
                                }
                            }
                        }
                    } while (store2.hasMore());
                    return Unit.INSTANCE;
                }
                case 7: {
                    Owner owner = ((Provider) payload).get();
                    TreeNode root = owner.root;
                    int childCount = ((ObjectVector) ((VectorList) root.children()).vector).size;
                    // Work is done only when the owner's index differs from the root's child
                    // count.
                    if (owner.currentIndex != childCount) {
                        PackedMap nodeStates = owner.nodeStates;
                        Object[] values = nodeStates.values;
                        long[] metadata = nodeStates.metadata;
                        int lastGroup = metadata.length - 2;
                        // Visit every occupied slot of the packed table
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((NodeState) values[(group << 3) + slot]).forceRecompose = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // A root with a lookahead root gets a lookahead remeasure, any other root
                        // a normal remeasure, and each is requested only when one is not already
                        // pending.
                        if (root.lookaheadRoot != null) {
                            if (!root.layoutState.lookaheadPending) {
                                TreeNode.requestLookaheadRemeasure(root, false, 7);
                            }
                        } else if (!root.isMeasurePending()) {
                            TreeNode.requestRemeasure(root, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    Owner2 owner2 = (Owner2) payload;
                    // Clears the cached value before invalidating draw, measure and semantics, so
                    // later reads recompute it; branch 14 does the same for Owner3.
                    owner2.cachedValue = null;
                    DrawNodes.invalidate(owner2);
                    MeasureNodes.invalidate(owner2);
                    SemanticsNodes.invalidate(owner2);
                    return Boolean.TRUE;
                }
                case 9: {
                    IntentLauncher.launch(((RemoteAction) payload).getActionIntent());
                    return Unit.INSTANCE;
                }
                case 10: {
                    Request2 request2 = (Request2) payload;
                    // An unready request yields Defaults.EMPTY instead of being resolved.
                    return request2.ready ? Resolver.resolve(request2) : Defaults.EMPTY;
                }
                case 11: {
                    Layout layout = (Layout) payload;
                    // Density is read from its state at each call, so the packed position follows
                    // density changes.
                    Density density = (Density) layout.densityState.getValue();
                    long j = Geometry.pack(layout.anchor, layout.offset, layout.extent, density.value);
                    return new OpenPosZ(j);
                }
                case 12: {
                    Holder5 holder5 = (Holder5) payload;
                    View view = holder5.view;
                    // Passing false creates the connection as a non-full editor.
                    return new BaseInputConnection(view, false);
                }
                case 13: {
                    Clock clock = (Clock) payload;
                    long jNanos = clock.nanos();
                    return new Timestamp(jNanos);
                }
                case 14: {
                    Owner3 owner3 = (Owner3) payload;
                    owner3.cachedValue = null;
                    DrawNodes.invalidate(owner3);
                    MeasureNodes.invalidate(owner3);
                    SemanticsNodes.invalidate(owner3);
                    return Boolean.TRUE;
                }
                case 15: {
                    Executors2 executors2 = (Executors2) payload;
                    HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", -3);
                    // The thread must be started before getLooper(), which returns null for a
                    // thread not yet alive and otherwise waits until the looper exists.
                    handlerThread.start();
                    executors2.launch(Dispatch.THREAD, new ThreadTask(handlerThread, (byte) 0));
                    Looper looper = handlerThread.getLooper();
                    return new Handler(looper);
                }
                case 16: {
                    DispatchTask dispatchTask = (DispatchTask) payload;
                    Object objRun = dispatchTask.invoke();
                    // Runs the wrapped task and casts its result; a non-Executor result throws
                    // ClassCastException.
                    return (Executor) objRun;
                }
                case 17: {
                    Toggle toggle = (Toggle) payload;
                    // Stores the negation of enabled, so an enabled toggle writes false.
                    toggle.flag.set(!toggle.enabled);
                    return Unit.INSTANCE;
                }
                case 18: {
                    SessionViewModel sessionViewModel = (SessionViewModel) payload;
                    String data = sessionViewModel.prefs.prefs.getString("security_self_destruct3", "0");
                    // A missing key gives "0" and so 0. A stored value that is not a decimal
                    // integer throws NumberFormatException, which leaves invoke() as is.
                    int selfDestructValue = Integer.parseInt(data);
                    return Integer.valueOf(selfDestructValue);
                }
                case 19: {
                    EventDispatcher eventDispatcher = (EventDispatcher) payload;
                    return ((Registry) eventDispatcher.source).get().resolve(UltraWideFlashCaptureUnderexposureQuirk.class);
                }
                case 20: {
                    VaultSalt vaultSalt = (VaultSalt) payload;
                    // Copies the salt so the returned VaultSalt does not share its array with the
                    // source; branch 22 does the same for the value held by the spec set.
                    byte[] bArrCopyOf = Arrays.copyOf(vaultSalt.salt, vaultSalt.salt.length);
                    int version = vaultSalt.version;
                    return new VaultSalt(version, bArrCopyOf);
                }
                case 21: {
                    Flow2 flow2 = (Flow2) payload;
                    Unit unit = Unit.INSTANCE;
                    flow2.updates.setValue(unit);
                    return unit;
                }
                case 22: {
                    SpecSet specSet = (SpecSet) payload;
                    VaultSalt vaultSalt2 = (VaultSalt) specSet.getValue();
                    byte[] bArrCopyOf2 = Arrays.copyOf(vaultSalt2.salt, vaultSalt2.salt.length);
                    int version2 = vaultSalt2.version;
                    return new VaultSalt(version2, bArrCopyOf2);
                }
                case 23: {
                    ViewActivityComposable viewActivityComposable = (ViewActivityComposable) payload;
                    int defaultInt = ViewActivityComposable.DEFAULT_INT;
                    Activity activity2 = viewActivityComposable;
                    activity2.finish();
                    return Unit.INSTANCE;
                }
                case 24: {
                    ViewImageActivityComposable viewImageActivityComposable = (ViewImageActivityComposable) payload;
                    int defaultInt = ViewImageActivityComposable.DEFAULT_INT;
                    Activity activity3 = viewImageActivityComposable;
                    activity3.finish();
                    return Unit.INSTANCE;
                }
                case 25: {
                    WearOSPasswordActivityComposable wearOSPasswordActivityComposable = (WearOSPasswordActivityComposable) payload;
                    int initialValue = WearOSPasswordActivityComposable.initialValue;
                    WearOSPasswordActivityComposable wearOSPasswordActivityComposable2 = wearOSPasswordActivityComposable;
                    // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancelled
                    // result.
                    wearOSPasswordActivityComposable2.setResult(0);
                    wearOSPasswordActivityComposable2.finish();
                    return Unit.INSTANCE;
                }
                case 26: {
                    WearOSSettingsActivityComposable wearOSSettingsActivityComposable = (WearOSSettingsActivityComposable) payload;
                    int initialValue = WearOSSettingsActivityComposable.initialValue;
                    WearOSSettingsActivityComposable wearOSSettingsActivityComposable2 = wearOSSettingsActivityComposable;
                    wearOSSettingsActivityComposable2.finish();
                    return Unit.INSTANCE;
                }
                case 27: {
                    Request3 request3 = (Request3) payload;
                    TheaterStage.enter(request3);
                    return Unit.INSTANCE;
                }
                case 28: {
                    WorkRequestHolder workRequestHolder = (WorkRequestHolder) payload;
                    WorkDatabase workDatabase = workRequestHolder.database;
                    Context context = workRequestHolder.context;
                    String tag = JobSchedulerHelper.TAG;
                    // From API 34 all jobs are first cancelled through JobSchedulers.forContext;
                    // the per-job pass below runs on every version.
                    if (Build.VERSION.SDK_INT >= 34) {
                        JobSchedulers.forContext(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                    // A null or empty pending list skips the per-job cancel loop.
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        int size = pendingJobs.size();
                        int index = 0;
                        while (index < size) {
                            Object job = pendingJobs.get(index);
                            index++;
                            JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) job).getId());
                        }
                    }
                    ((Number) RoomRunner.run(((WorkSpecDaoImpl) workDatabase.workSpecDao()).database, false, true, new Callable2((byte) 18))).intValue();
                    Cleanup.cleanup(workRequestHolder.schedulerHolder, workDatabase, workRequestHolder.schedulers);
                    return Unit.INSTANCE;
                }
                default: {
                    Worker worker = (Worker) payload;
                    // Any tag outside 0 to 28 treats the payload as a Worker.
                    return worker.c();
                }
            }
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }

    // Rethrows any throwable as is, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions leave invoke() as is, though invoke()
        // declares none.
        throw (T) thrown;
    }
}
