/*
 * Runs one of twenty small suspendable tasks, picked by a kind byte. They cover camera capture
 * settings, camera enumeration, password checks, database import, UI state updates and launching
 * jobs or collectors. r builds a fresh instance of the same kind from a completion and carries
 * receiver and input over. f builds such an instance and immediately runs its u, which switches on
 * kind. Kinds 6, 8, 13, 14 and 18 take their receiver from the argument given to r. Kind 17
 * delegates to applyCaptureSettings, which reads camera state shared with kind 16 under the lock
 * held by the tu3 instance.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.Log;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.ChangePasswordActivityComposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

public final class CameraCoroutine extends c04 implements rk1 {
    /**
     * Selects the branch in r and u. Kinds 0 to 18 each have their own branch; any other value
     * runs the last branch, which r recreates as kind 19.
     */
    public final byte kind;
    /**
     * Not final because r assigns it after construction for kinds whose receiver comes from the
     * caller; it stays null when the two-argument constructor is used and nothing assigns it.
     */
    public Object receiver;
    /**
     * Per-kind argument, cast to a different type in each branch of r and u.
     */
    public final Object input;

    /**
     * Completion-first argument order, used by r for kinds 16 and 17.
     */
    public CameraCoroutine(rl0 completion, Object receiver, Object input, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.input = input;
    }

    /**
     * Leaves receiver null; r fills it in right afterwards for kinds 6, 8, 13, 14 and 18.
     */
    public CameraCoroutine(Object input, rl0 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.input = input;
    }

    /**
     * Used by r for most kinds; it sets the same fields as the completion-first constructor, only
     * the argument order differs.
     */
    public CameraCoroutine(Object receiver, Object input, rl0 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.input = input;
    }

    /**
     * Builds one request holding the AE, AF and AWB modes for the camera in receiver and submits
     * it to the active session. It stops early when there is no session or when the hb3 job id no
     * longer matches cam.g. A failed submit is reported through cam.c, the same path used when the
     * session is missing.
     */
    private final Object applyCaptureSettings(Object prev) {
        Objects2.i(prev);
        tu3 cam = (tu3) this.receiver;
        long jobId = ((hb3) this.input).U;
        // Preferred AF mode, starting at 4, which CaptureRequest defines as continuous-picture
        // autofocus; only capture mode 3 changes it, to 3 (continuous video).
        int suggestedFlash = 4;

        // --- Part 1: Validation ---
        final sh4 cameraSession = cam.e;
        // Without a session nothing can be applied, so the error goes to cam.c and the method
        // returns unit.
        if (cameraSession == null) {
            cam.c(new w30("Camera is not active."));
            return nf4.a;// Finish early.
        }
        boolean isCurrent;
        // The id check and the field reads below take cam.d so they see values written by other
        // threads, such as kind 16 updating cam.i.
        synchronized (cam.d) {
            isCurrent = (jobId == cam.g);
        }
        if (!isCurrent) return nf4.a;// Obsolete job, do not proceed.
        // --- Part 2: Determine Final Settings from State ---
        int effectiveAeMode;
        int flashModeFromManager = 1;
        int captureModeFromManager;
        boolean isPieModeFromManager;
        Integer manualExposureTimeNsFromManager;
        // All four fields are read in one locked block, so the request is built from a single
        // consistent snapshot rather than values changed halfway.
        synchronized (cam.d) {
            flashModeFromManager = cam.h;
            captureModeFromManager = cam.i;
            isPieModeFromManager = cam.j;
            manualExposureTimeNsFromManager = cam.k;
        }
        // Determine final AE mode.
        effectiveAeMode = cam.d(flashModeFromManager, isPieModeFromManager, manualExposureTimeNsFromManager);
        // Determine preferred AF mode.
        switch (captureModeFromManager){
            // Capture mode 1 keeps the default of 4, and any mode other than 1 or 3 also leaves it
            // at 4.
            case 1: suggestedFlash = 4; break;
            case 3: suggestedFlash = 3; break;
        }
        // --- Part 3: Build and Apply the Composite Request ---
        Pair aeKvpFinal = new Pair(CaptureRequest.CONTROL_AE_MODE, by5.d(cam.a.b, effectiveAeMode));
        Integer afMode = null;
        // Fallback chain over the AF modes reported by by5.b: the preferred mode, then 4, then 1
        // (AUTO), then 0 (OFF). Example: capture mode 3 with supported modes {0, 1, 4} skips 3 and
        // picks 4; with only {0} it ends at 0.
        if (by5.b(cam.a.b).contains(suggestedFlash)){
            afMode = suggestedFlash;
        } else if (by5.b(cam.a.b).contains(4)) {
            afMode = 4;
        } else if (by5.b(cam.a.b).contains(1)) {
            afMode = 1;
        } else {
            afMode = 0;
        }
        Pair afKvpFinal = new Pair(CaptureRequest.CONTROL_AF_MODE, afMode);
        boolean isAwbAuto = false;
        // AWB becomes 1 (AUTO) when by5.c reports that value, otherwise 0 (OFF).
        if (by5.c(cam.a.b).contains(1)) {isAwbAuto = true;}
        else if (by5.c(cam.a.b).contains(1)) {isAwbAuto = true;}
        Pair awbKvpFinal = new Pair(CaptureRequest.CONTROL_AWB_MODE, isAwbAuto? 1:0);
        // The three key/value pairs go to the session together in one call, not as separate
        // requests.
        final Map settings = zd2.d(new Pair[]{aeKvpFinal, afKvpFinal, awbKvpFinal});
        try {
            // --- Part 4: Apply and Handle Result ---
            final vv0 future = cameraSession.c(settings,rh4.DEFAULT, qh4.b);
            // The pending list is read under cam.d and handed to a Cleanup of kind 20 attached to
            // the future the session returned.
            List pendingCaptures;
            synchronized (cam.d) {
                pendingCaptures = od0.S(cam.f);
            }
            ((uz1) future).S(new Cleanup(pendingCaptures, cam, (byte) 20));
        } catch (Exception e) {
            // Any exception from building or submitting the request goes to cam.c instead of
            // propagating out of the coroutine.
            cam.c(e);
        }
        return nf4.a;
    }



    /**
     * Creates a new instance for the given arguments via r and runs it at once. Kinds 3, 6, 10,
     * 14, 15 and 18 produce a result, so f returns what u returns; every other kind discards it
     * and returns unit.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        byte b6 = this.kind;
        nf4 unit = nf4.a;
        switch (b6) {
            case 3:
            case 6:
            case 10:
            case 14:
            case 15:
            case 18: {
                ScopeProvider scopeProvider = (ScopeProvider) obj;
                rl0 create = r((rl0) obj2, scopeProvider);
                return ((CameraCoroutine) create).u(unit);
            }
            // Kind 13 receives an emitted item rather than a scope, so obj is passed to r without
            // a cast and becomes the new instance's receiver.
            case 13: {
                rl0 create = r((rl0) obj2, obj);
                ((CameraCoroutine) create).u(unit);
                return unit;
            }
            // The remaining kinds cast obj to ScopeProvider. r ignores it except for kind 8, whose
            // receiver is replaced with it.
            default: {
                ScopeProvider scopeProvider = (ScopeProvider) obj;
                rl0 create = r((rl0) obj2, scopeProvider);
                ((CameraCoroutine) create).u(unit);
                return unit;
            }
        }
    }



    /**
     * Returns a fresh instance of the same kind bound to completion, so each run keeps its own
     * receiver and input. The casts check the stored types, and a wrong type fails here with
     * ClassCastException.
     */
    @Override
    public final rl0 r(rl0 completion, Object receiver) {
        byte mode = this.kind;
        Object inputValue = this.input;
        switch (mode) {
            case 0:
                return new CameraCoroutine((s7) this.receiver, (zn) inputValue, completion, (byte) 0);
            case 1:
                return new CameraCoroutine((yn) this.receiver, (zn) inputValue, completion, (byte) 1);
            case 2:
                return new CameraCoroutine((u90) this.receiver, (jo4) inputValue, completion, (byte) 2);
            case 3:
                return new CameraCoroutine((u20) this.receiver, (String) inputValue, completion, (byte) 3);
            case 4:
                return new CameraCoroutine((ChangePasswordActivityComposable) this.receiver, (MutableStateHolder) inputValue, completion, (byte) 4);
            case 5:
                return new CameraCoroutine((String) this.receiver, (MutableStateHolder) inputValue, completion, (byte) 5);
            // Kinds 6, 8, 13, 14 and 18 use the caller's receiver, which u later reads as a scope
            // or, for kind 13, as the item.
            case 6: {
                CameraCoroutine created = new CameraCoroutine((gp0) inputValue, completion, (byte) 6);
                created.receiver = receiver;// Preserve the outer receiver in the new instance.
                return created;
            }
            case 7:
                return new CameraCoroutine((DatabaseImportViewModel) this.receiver, (Uri) inputValue, completion, (byte) 7);
            case 8: {
                CameraCoroutine created1 = new CameraCoroutine((b82) inputValue, completion, (byte) 8);
                created1.receiver = receiver;
                return created1;
            }
            case 9:
                return new CameraCoroutine((Integer) this.receiver, (MutableStateHolder) inputValue, completion, (byte) 9);
            case 10:
                return new CameraCoroutine((ad2) this.receiver, (List) inputValue, completion, (byte) 10);
            case 11:
                return new CameraCoroutine((CacheRepository) this.receiver, (MutableStateHolder) inputValue, completion, (byte) 11);
            case 12:
                return new CameraCoroutine((v13) this.receiver, (z00) inputValue, completion, (byte) 12);
            case 13: {
                CameraCoroutine created2 = new CameraCoroutine((fk) inputValue, completion, (byte) 13);
                created2.receiver = receiver;
                return created2;
            }
            case 14: {
                CameraCoroutine created3 = new CameraCoroutine((rk1) inputValue, completion, (byte) 14);
                created3.receiver = receiver;
                return created3;
            }
            case 15:
                return new CameraCoroutine((Context) this.receiver, (String) inputValue, completion, (byte) 15);
            case 16:
                // Kind 16 keeps the tu3 camera state object in input, and kind 17 keeps it in
                // receiver.
                return new CameraCoroutine(completion, (Set) this.receiver, (tu3) inputValue, (byte) 16);
            case 17:
                return new CameraCoroutine(completion, (tu3) this.receiver, (hb3) inputValue, (byte) 17);
            case 18: {
                CameraCoroutine created4 = new CameraCoroutine((e74) inputValue, completion, (byte) 18);
                created4.receiver = receiver;
                return created4;
            }
            // Every kind above 18 is recreated as kind 19, which u handles in its default branch.
            default:
                return new CameraCoroutine((un3) this.receiver, (tv0) inputValue, completion, (byte) 19);
        }
    }

    /**
     * Dispatches on kind. Each branch first passes the incoming result to Objects2.i, then works
     * only with receiver and input. Most branches return unit; kinds 3, 6, 10, 14, 15 and 18
     * return a value that f hands back to the caller.
     */
    @Override
    public final Object u(Object result) {
        byte mode = this.kind;
        switch (mode) {
            case 0:
                Objects2.i(result);
                ((s7) this.receiver).H(((zn) this.input).a);
                return nf4.a;
            // Hands the same value zn.a to every h40 in yn.e, in iteration order; an empty
            // collection does nothing.
            case 1: {
                Objects2.i(result);
                Iterator iterator = ((yn) this.receiver).e.iterator();
                while (iterator.hasNext()) ((h40) iterator.next()).H(((zn) this.input).a);
                return nf4.a;
            }
            // Both steps tolerate null, so either part may be absent. When both are present, n()
            // on the target runs before the task receives null through a.
            case 2: {
                Objects2.i(result);
                u90 target = (u90) this.receiver;
                if (target != null) {
                    target.n();
                }
                jo4 task = (jo4) this.input;
                if (task != null) {
                    task.a(null);
                }
                return nf4.a;
            }
            case 3:
                Objects2.i(result);
                return ((u20) this.receiver).a((String) this.input);
            // Reacts to the current result in the password change state; a null result maps to -1
            // and does nothing.
            case 4: {
                ChangePasswordActivityComposable composable = (ChangePasswordActivityComposable) this.receiver;
                Objects2.i(result);
                StateHolder state = (MutableStateHolder) this.input;
                PasswordChangeResult result1 = ((ChangePasswordUiState) state.getValue()).result;
                // The ordinal goes through the ka0 switch map, so 1 and 2 are positions in that
                // table, not raw ordinals.
                switch (result1 == null ? -1 : ka0.$SwitchMap$unnamed$ez2[result1.ordinal()]) {
                    case 1:
                        composable.finish();
                        break;
                    case 2:
                        // Reset the result.
                        MutableStateHolder viewModelState = composable.getViewModel().uiState;
                        boolean previousState = ((ChangePasswordUiState) viewModelState.getValue()).loading;
                        // Copies the old loading flag and clears only the result.
                        ChangePasswordUiState newState = new ChangePasswordUiState(previousState, null);
                        viewModelState.update(null, newState);
                        break;
                }
                return nf4.a;
            }
            case 5: {
                Objects2.i(result);
                String text = (String) this.receiver;
                // Example: an empty string is ignored, while "abc" is written to the state.
                if (text.length() > 0) {
                    ((MutableStateHolder) this.input).setValue(text);
                }
                return nf4.a;
            }
            // Replaces the job held in configuration.b with a newly launched one and returns
            // whether the new job was installed.
            case 6: {
                Objects2.i(result);
                bn0 scope = (bn0) this.receiver;
                gp0 configuration = (gp0) this.input;
                AtomicReference currentJobRef = configuration.b;
                // Taking the old job out first lets the new LaunchBlock receive it, and it leaves
                // the slot empty for the install below.
                JobHandle previousJob = (JobHandle) currentJobRef.getAndSet(null);

                Object newJob = ex5.d(scope, null, null, new LaunchBlock(previousJob, configuration, null, (byte) 5), 3);

                // The install succeeds only into an empty slot. If another caller has put a job
                // there in the meantime, this returns false; if the slot was emptied again, the
                // loop retries.
                while (!currentJobRef.compareAndSet(null, newJob)) {
                    if (currentJobRef.get() != null) return false;
                }
                return true;
            }
            // Sets the state to loading first, then replaces it with success carrying the imported
            // count, or with failure carrying a message.
            case 7: {
                Objects2.i(result);
                DatabaseImportViewModel viewModel = (DatabaseImportViewModel) this.receiver;
                Object data = this.input;
                Context appContext = viewModel.context;
                // Set loading state.
                StateCell stateHolder = viewModel.state;
                ImportLoading loadingState = ImportLoading.INSTANCE;
                stateHolder.update(null, loadingState);
                Object uiState;
                try {
                    int count = DatabaseOperations.importDatabase(appContext, (Uri) data);
                    uiState = new ImportSuccess(count);
                } catch (UserMessageException e) {
                    String message = e.userMessage;
                    if (message == null) {
                        message = appContext.getString(R.string.toast_database_server_error);
                    }
                    uiState = new ImportFailure(message);
                } catch (Exception e) {
                    String message2 = e.getMessage();
                    if (message2 == null) {
                        message2 = appContext.getString(R.string.toast_database_server_error);
                    }
                    uiState = new ImportFailure(message2);
                }
                // Push the result back to the UI.
                stateHolder.update(null, uiState);
                return nf4.a;
            }
            // Adds the observer to its lifecycle only when the lifecycle state compares at or
            // above INITIALIZED; otherwise wr5.b is called with the provider's r() and null.
            case 8: {
                // --- Step 1: Get Initial Coroutine Result ---
                Objects2.i(result);
                bn0 provider = (bn0) this.receiver;
                b82 observer = (b82) this.input;
                // --- Step 2: Register Observer with Lifecycle ---
                m82 lifecycle = observer.U;
                if (lifecycle.i.compareTo(v72.INITIALIZED) >= 0) {
                    lifecycle.a(observer);
                } else {
                    wr5.b(provider.r(), null);
                }
                return nf4.a;
            }
            // A null count leaves the state untouched; otherwise the count is written as is.
            case 9: {
                Objects2.i(result);
                Integer items = (Integer) this.receiver;
                if (items != null) {
                    Object liveData = this.input;
                    ((MutableStateHolder) liveData).setValue(items);
                }
                return nf4.a;
            }
            // Feeds the o value of each jh4 into one rn3 and tests the upper bound of the built
            // range. Example: an upper bound of 30 gives FALSE, and 60 gives TRUE.
            case 10: {
                Objects2.i(result);
                Iterable items1 = (List) this.input;
                rn3 builder = new rn3();
                Iterator iterator = items1.iterator();
                while (iterator.hasNext()) {
                    builder.a(((jh4) iterator.next()).o);
                }
                if (((Number) builder.b().g.a().getUpper()).intValue() > 30) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            // The query is read from the state when this runs, not when the instance was created,
            // so the latest text is used.
            case 11: {
                Objects2.i(result);
                CacheRepository sampler = ((CacheRepository) this.receiver);
                String searchableLive = (String) ((MutableStateHolder) this.input).getValue();
                // Set the query and then apply it.
                sampler.query = searchableLive;
                sampler.refresh();
                return nf4.a;
            }
            // Lists the camera ids reported by source.d0, converts each one with zx5.a, and
            // reports the outcome to both source and callback.
            case 12: {
                Objects2.i(result);
                z00 callback = (z00) this.input;
                v13 source = (v13) this.receiver;
                try {
                    String[] systemIds = source.d0.getCameraIdList();
                    ArrayList arr = new ArrayList<>();
                    for (String id : systemIds) {
                        c50 identifier = null;
                        try {
                            // An id that zx5.a rejects with IllegalArgumentException is logged and
                            // skipped, so one bad id does not fail the whole refresh.
                            identifier = zx5.a(id, null, null);
                        } catch (IllegalArgumentException e) {
                            Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + id, e);
                        }
                        if (identifier != null) {arr.add(identifier);}
                    }
                    Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + arr);
                    // Success is reported twice: to source.d with a null error, then to the
                    // callback. An empty id list is reported as an empty list.
                    source.d(arr, null );
                    callback.b(arr);
                } catch (Exception e) {
                    Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
                    source.d(null , e);
                    callback.d(e);
                }
                return nf4.a;
            }
            // Puts the received item, plus every value fpm.k() yields until it returns an lb0,
            // into the pum queue, then passes the queue to scan.a.
            case 13: {
                Objects2.i(result);
                Object nextItem = this.receiver;
                fk scan = (fk) this.input;
                // 1. Add current item.
                ym pum = (ym) scan.f;
                pum.addLast(nextItem);
                // 2. Take the remaining items as well.
                jz fpm = (jz) scan.e;
                Object collectedEnd = fpm.k();
                // The lb0 value ends the drain and is not added; each other value is first passed
                // to mb0.b and then appended.
                while (!(collectedEnd instanceof lb0)) {
                    mb0.b(collectedEnd);
                    pum.addLast(collectedEnd);
                    collectedEnd = fpm.k();
                }
                // 3. Pass the queue on.
                Log.d("CXCP", "PruningProcessingQueue: Pruning " + pum);
                ((dk1) scan.a).h(pum);
                return nf4.a;
            }
            // Starts a ResultBlock under the job found in the scope's context by key vv5.Z, then
            // returns its result. If the holder is already complete, the result comes directly
            // from G(); otherwise it is the value of zw5.b with an AwaitBlock over the holder.
            case 14: {
                Objects2.i(result);
                qm0 scope = ((bn0) this.receiver).r().H(vv5.Z);
                um0 parentJob = (um0) scope;
                qf0 resultHolder = new qf0();
                ex5.c(pm1.U, parentJob, StartMode.UNDISPATCHED, new ResultBlock(resultHolder, (rk1) this.input, null, (byte) 27));

                while (!resultHolder.W()) {
                    try {
                        // Lets the compiler accept the InterruptedException handler below.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        return zw5.b(parentJob, new AwaitBlock(resultHolder, null, (byte) 1));
                    } catch (InterruptedException e) {
                        continue;
                    }
                }
                return resultHolder.G();
            }
            // Checks the password under the static MasterPasswordVerifier lock, so checks that
            // take the same lock run one at a time. Only a CORRECT result stores the biometric
            // copy, and any RuntimeException yields null instead of a result.
            case 15: {
                Objects2.i(result);
                try {
                    MasterPasswordVerifier verifier = new MasterPasswordVerifier((Context) this.receiver);
                    String password = (String) this.input;
                    Object LOCK = MasterPasswordVerifier.lock;
                    synchronized (LOCK) {
                        PasswordCheckResult result2 = verifier.verifyMasterPassword(password);
                        if (result2 == PasswordCheckResult.CORRECT) {
                            verifier.storeBiometricCopy(password);
                            return result2;
                        }
                        return result2;
                    }
                } catch (RuntimeException e) {
                    return null;
                }
            }
            // An empty set changes nothing. Otherwise the mode comes from the selected sn3: its
            // g.c when a selection exists and g.c is not -1, else 1. Example: no selection gives
            // 1, and g.c = 3 gives 3.
            case 16: {
                Objects2.i(result);
                if (!((Set) this.receiver).isEmpty()) {
                    un3 select = new un3((Collection) this.receiver, true);
                    sn3 is = ((rn3) select.e.getValue()).c() ? (sn3) select.f.getValue() : null;
                    int newFlashMode = Integer.valueOf(is != null && is.g.c != -1 ? is.g.c : 1);

                    boolean isChanged = false;
                    tu3 editor = (tu3) this.input;
                    // cam.i is the capture mode that applyCaptureSettings reads, so it is compared
                    // and written under cam.d.
                    synchronized (editor.d) {
                        tu3 cam = (tu3) this.input;
                        if (cam.i != newFlashMode) {
                            cam.i = newFlashMode;
                            isChanged = true;
                        }
                    }
                    // f() runs outside the lock and only after a real change, so an unchanged mode
                    // triggers nothing.
                    if (isChanged) editor.f();
                }
                return nf4.a;
            }
            // Kind 17 returns unit from applyCaptureSettings, not a value.
            case 17:
                return applyCaptureSettings(result);
            // Launches two CollectBlock jobs on the same scope, with kinds 1 and 2; only the
            // result of the second launch is returned to f.
            case 18: {
                Objects2.i(result);
                bn0 provider1 = (bn0) this.receiver;
                e74 receiver = (e74) this.input;
                ex5.d(provider1, null, null, new CollectBlock(receiver, null, (byte) 1), 3);
                return ex5.d(provider1, null, null, new CollectBlock(receiver, null, (byte) 2), 3);
            }
            // Reached for kind 19 and any other unlisted kind; it passes tv0.U to un3.a.
            default: {
                Objects2.i(result);
                un3 emitScope = (un3) this.receiver;
                tv0 viewModel = (tv0) this.input;
                emitScope.a(viewModel.U);
                return nf4.a;
            }
        }
    }

}
