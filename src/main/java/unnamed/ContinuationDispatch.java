/*
 * Runs one of fourteen suspend-style bodies chosen by a label byte, each acting on a receiver
 * object cast to the type its label expects. f is the entry point: it builds a fresh copy through
 * r, which keeps the same receiver and label, and runs that copy's u with nf4.a. u first passes
 * result to Objects2.i in every case, then does the labelled work, from writing an auto-backup
 * (label 0) to starting a camera graph and setting up its surfaces (label 12). Both constructors
 * store the same two fields and pass arity 2 with the continuation to c04.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Trace;
import android.util.Log;

import com.er.mo.apps.mypasswords.storage.AutoBackupWorker;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class ContinuationDispatch extends c04 implements rk1 {
    /**
     * Selects the branch in f, r and u; values 0 to 12 have their own cases, and every other
     * value, including the 13 that r gives the default case, runs the yl2 branch.
     */
    public final byte label;
    /**
     * Object the labelled body works on; each branch casts it, so a receiver of the wrong type for
     * its label throws ClassCastException when r or u runs.
     */
    public final Object receiver;

    /**
     * Continuation-first form; r uses it only for labels 5 and 12, and it stores the same fields
     * as the other constructor.
     */
    public ContinuationDispatch(rl0 cont, Object p, byte label) {
        super(2, cont);
        this.label = label;
        receiver = p;
    }

    @Override
    public final Object f(Object scope, Object cont) {
        // Each case casts scope to the type its label expects (mk0 for 4, nf4 for 9, ScopeProvider
        // otherwise) and cont to rl0, so a mismatch throws ClassCastException before any work.
        switch (label) {
            case 0:
                rl0 completion0 = (rl0) cont;
                ScopeProvider scope0 = (ScopeProvider) scope;
                // Labels 0, 3 and 8 return what u produces; the other labels run u only for its
                // effects and return nf4.a.
                return ((ContinuationDispatch) r(completion0, scope0)).u(nf4.a);
            case 1:

                rl0 completion = (rl0) cont;
                ScopeProvider scope1 = (ScopeProvider) scope;
                ((ContinuationDispatch) r(completion, scope1)).u(nf4.a);
                return nf4.a;
            case 2:

                rl0 completion1 = (rl0) cont;
                ScopeProvider deferred = (ScopeProvider) scope;
                ((ContinuationDispatch) r(completion1, deferred)).u(nf4.a);
                return nf4.a;

            case 3:
                rl0 completion2 = (rl0) cont;
                ScopeProvider scope2 = (ScopeProvider) scope;
                return ((ContinuationDispatch) r(completion2, scope2)).u(nf4.a);
            case 4:
                rl0 completion3 = (rl0) cont;
                mk0 hms = (mk0) scope;
                ((ContinuationDispatch) r(completion3, hms)).u(nf4.a);
                return nf4.a;
            case 5:
                rl0 completion4 = (rl0) cont;
                ScopeProvider scope11 = (ScopeProvider) scope;
                ((ContinuationDispatch) r(completion4, scope11)).u(nf4.a);
                return nf4.a;
            case 6:
                rl0 completion5 = (rl0) cont;
                ScopeProvider scope3 = (ScopeProvider) scope;
                ((ContinuationDispatch) r(completion5, scope3)).u(nf4.a);
                return nf4.a;
            case 7:
                rl0 completion6 = (rl0) cont;
                ScopeProvider scope4 = (ScopeProvider) scope;
                ((ContinuationDispatch) r(completion6, scope4)).u(nf4.a);
                return nf4.a;
            case 8:
                rl0 completion7 = (rl0) cont;
                ScopeProvider scope5 = (ScopeProvider) scope;
                return ((ContinuationDispatch) r(completion7, scope5)).u(nf4.a);
            case 9:
                rl0 completion8 = (rl0) cont;
                nf4 scope6 = (nf4) scope;
                ((ContinuationDispatch) r(completion8, scope6)).u(nf4.a);
                return nf4.a;
            case 10:

                rl0 completion9 = (rl0) cont;
                ScopeProvider scope7 = (ScopeProvider) scope;
                ((ContinuationDispatch) r(completion9, scope7)).u(nf4.a);
                return nf4.a;
            case 11:
                rl0 completion10 = (rl0) cont;
                ScopeProvider scope8 = (ScopeProvider) scope;
                ((ContinuationDispatch) r(completion10, scope8)).u(nf4.a);
                return nf4.a;
            case 12:
                rl0 completion11 = (rl0) cont;
                ScopeProvider scope9 = (ScopeProvider) scope;
                ((ContinuationDispatch) r(completion11, scope9)).u(nf4.a);
                return nf4.a;
            default:
                rl0 completion12 = (rl0) cont;
                ScopeProvider scope10 = (ScopeProvider) scope;
                ((ContinuationDispatch) r(completion12, scope10)).u(nf4.a);
                return nf4.a;
        }
    }

    @Override
    public final rl0 r(rl0 cont, Object value) {
        // The value argument is ignored: the copy depends only on cont, the receiver and the
        // label, so f's scope matters only for its cast.
        switch (label) {
            case 0:
                return new ContinuationDispatch((AutoBackupWorker) receiver, cont, (byte) 0);
            case 1:
                return new ContinuationDispatch((pb4) receiver, cont, (byte) 1);
            case 2:
                return new ContinuationDispatch((u90) receiver, cont, (byte) 2);
            case 3:
                return new ContinuationDispatch((wa0) receiver, cont, (byte) 3);
            case 4:
                return new ContinuationDispatch((ps4) receiver, cont, (byte) 4);
            case 5:
                // Labels 5 and 12 use the continuation-first constructor; the stored fields are
                // identical either way.
                return new ContinuationDispatch(cont, (bw0) receiver, (byte) 5);
            case 6:
                return new ContinuationDispatch((wf1) receiver, cont, (byte) 6);
            case 7:
                return new ContinuationDispatch((MutableStateHolder) receiver, cont, (byte) 7);
            case 8:
                return new ContinuationDispatch((a33) receiver, cont, (byte) 8);
            case 9:
                return new ContinuationDispatch((ib3) receiver, cont, (byte) 9);
            case 10:
                return new ContinuationDispatch((fj) receiver, cont, (byte) 10);
            case 11:
                return new ContinuationDispatch((sn3) receiver, cont, (byte) 11);
            case 12:
                return new ContinuationDispatch(cont, (ph4) receiver, (byte) 12);
            default:
                // Any label above 12, or a negative byte, maps to 13, so a copy made from a
                // default-label instance carries 13 and still reaches the default branch.
                return new ContinuationDispatch((yl2) receiver, cont, (byte) 13);
        }
    }

    @Override
    public final Object u(Object result) {
        switch (label) {
            case 0:
                // Objects2.i(result) runs before any branch-specific work, in this case and every
                // other.
                Objects2.i(result);
                AutoBackupWorker autoBackupWorker = (AutoBackupWorker) receiver;
                Context applicationContext = autoBackupWorker.appContext;

                // Preferences come from the private file named after the package plus
                // "_preferences"; the same keys are read below and, on a UserMessageException,
                // cleared.
                SharedPreferences preference = applicationContext.getSharedPreferences(
                        applicationContext.getPackageName() + "_preferences",
                        Context.MODE_PRIVATE
                );
                // Backup runs only when the flag is on, a path is stored and
                // BackupChecks.hasDatabase() holds. Every early exit returns the same pa2(bq0.b).
                if (!preference.getBoolean("database_auto_backup3", false)) {
                    return new pa2(bq0.b);
                }
                String pathString = preference.getString("database_auto_backup_path3", null);
                if (pathString == null) {
                    return new pa2(bq0.b);
                }

                if (!BackupChecks.hasDatabase()) {
                    return new pa2(bq0.b);
                }

                try {
                    Uri dir;
                    dir = Uri.parse(pathString);

                    String format = BackupNames.timeStamp();

                    // format is computed once so writeBackup and deleteOldBackups receive the same
                    // name.
                    BackupChecks.logBackupWritten(applicationContext, autoBackupWorker.writeBackup(dir, format));

                    // The limit defaults to "1" when the key is absent; a non-numeric stored value
                    // makes parseInt throw NumberFormatException after the backup was already
                    // written, which the generic catch turns into oa2.
                    autoBackupWorker.deleteOldBackups(dir, format, Integer.parseInt(preference.getString("database_max_auto_backups", "1")));
                    return new pa2(bq0.b);
                } catch (UserMessageException error) {
                    // Turns auto-backup off and removes the stored path, so later runs stop at the
                    // early checks until both are set again; the two edits are applied separately,
                    // each through the asynchronous apply().
                    Pair[] pairs = new Pair[1];
                    SharedPreferences.Editor editor = preference.edit();
                    editor.putBoolean("database_auto_backup3", false);
                    editor.apply();
                    SharedPreferences.Editor pathEditor = preference.edit();
                    pathEditor.putString("database_auto_backup_path3", null);
                    pathEditor.apply();
                    String message = error.userMessage;
                    pairs[0] = new Pair("error_message", message);
                    // The output data holds one entry, the exception's userMessage under
                    // "error_message", and is returned inside na2.
                    aq0 dataBuilder = new aq0((byte) 0);
                    Pair pair = pairs[0];
                    dataBuilder.b((String) pair.getFirst(), pair.getSecond());
                    bq0 outputData = dataBuilder.a();
                    return new na2(outputData);
                } catch (Exception exception) {
                    // Any other exception returns oa2 and leaves the preferences unchanged.
                    return new oa2();
                }

            case 1:
                Objects2.i(result);
                ((pb4) receiver).a();
                return nf4.a;
            case 2:
                Objects2.i(result);
                u90 target = (u90) receiver;
                target.l(true);
                return nf4.a;
            case 3:
                Objects2.i(result);
                // Returns whatever g() on the receiver's c field yields, which f then hands back
                // to its caller.
                return ((wa0) receiver).c.g();
            case 4:
                Objects2.i(result);
                String tag = fk0.a;
                // Logs through ac2.i() under the tag from fk0.a, appending the receiver's
                // toString().
                ac2.i().c(tag, "Constraints changed for " + (ps4) receiver);
                return nf4.a;
            case 5:
                Objects2.i(result);
                bw0 source = (bw0) receiver;
                zh4 rmSubscriberFactory = source.c;
                // c may be null, in which case nothing is closed.
                if (rmSubscriberFactory != null) {
                    rmSubscriberFactory.close();
                }
                return nf4.a;
            case 6:
                Objects2.i(result);
                // Exceptions from wf1.a are swallowed, so label 6 returns nf4.a whether or not the
                // call succeeded.
                try {
                    wf1.a((wf1) receiver);
                } catch (Exception ignored) {
                }
                return nf4.a;
            case 7:
                Objects2.i(result);
                ((MutableStateHolder) receiver).setValue(null);
                return nf4.a;
            case 8:
                Objects2.i(result);
                a33 rxToFlow = (a33) receiver;
                // Stores di.h(b, c) in f and returns that same value, which f passes on for label
                // 8.
                return rxToFlow.f = di.h(rxToFlow.b, rxToFlow.c);

            case 9:
                Objects2.i(result);
                ib3 holder = (ib3) receiver;
                holder.U = null;
                return nf4.a;
            case 10:
                Objects2.i(result);
                fj owner = (fj) receiver;
                // Builds a be2 around the receiver and runs its l() at once.
                be2 task = new be2(owner);
                task.l();
                return nf4.a;
            case 11:
                Objects2.i(result);

                sn3 sessionConfig = (sn3) receiver;
                // A null receiver or a null listener in f skips the callback; otherwise the
                // listener receives the config itself.
                if (sessionConfig != null) {
                    qn3 listener = sessionConfig.f;
                    if (listener != null) {
                        listener.a(sessionConfig);
                    }
                }
                return nf4.a;
            case 12:
                Objects2.i(result);
                ph4 useCaseCamera = (ph4) receiver;
                // When h reports true the camera is treated as closed (as the log says) and u
                // returns nf4.a without touching the graph or surfaces.
                if (useCaseCamera.h.b()) {
                    if (vu5.f("CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
                    }
                    return nf4.a;
                }

                // foo keeps the graph from a.a(); the holder's c.b and the tracker below each take
                // their own a() result.
                w40 foo = useCaseCamera.a.a();
                mi4 graphHolder = useCaseCamera.a;

                graphHolder.c.b = graphHolder.a();
                w40 camera = graphHolder.a();
                s60 stateTracker = graphHolder.b;

                // Under the tracker's lock, a tracker not yet CLOSED is moved through CLOSING and
                // then CLOSED before the new camera is stored, so it always ends at CLOSED with d
                // set to camera; an already CLOSED tracker records no transition.
                synchronized (stateTracker.a) {
                    if (vu5.f("CXCP")) {
                        Log.d("CXCP", "Camera graph updated from " + stateTracker.d + " to " + camera);
                    }
                    g50 state = stateTracker.e;
                    if (state != g50.CLOSED) {
                        stateTracker.c(g50.CLOSING, null);
                        stateTracker.c(g50.CLOSED, null);
                    }
                    stateTracker.d = camera;
                    stateTracker.e = g50.CLOSED;
                }

                // When i0 reports true, qm.h gets the pieces of a "Cannot start ... after calling
                // close()" message and u returns null; f still returns nf4.a for label 12 because
                // it discards u's result.
                if (foo.i0.b()) {
                    qm.h(foo, " after calling close()", "Cannot start ");
                    return null;
                }
                // A Trace section named after the graph brackets the start: the listener's d and
                // each co1 entry are told xn1.c, then the controller's e() runs under its q lock,
                // before the section ends; these two logs are not gated by vu5.f.
                Trace.beginSection(foo + "#start");
                Log.i("CXCP", "Starting " + foo);
                sn1 graphListener = foo.V;
                graphListener.getClass();
                Log.d("CXCP", graphListener + " onGraphStarting");
                graphListener.d.i(xn1.c);
                for (co1 entry : (List<co1>) graphListener.c) {
                    entry.a.b(entry.a(), xn1.c);
                }
                t10 controller = foo.Y;
                synchronized (controller.q) {
                    controller.e();
                }
                Trace.endSection();
                // Both values are read from lazy holders through getValue(); the map is later
                // handed to the surface setup job.
                Map deferrableSurface = (Map) useCaseCamera.a.f.getValue();
                un3 deferrableSurfaces = (un3) useCaseCamera.j.getValue();

                sn3 currentConfig;
                // The config is used only when the rn3 state reports c(); otherwise currentConfig
                // stays null and the surface search is skipped.
                if (((rn3) deferrableSurfaces.e.getValue()).c()) {
                    currentConfig = (sn3) deferrableSurfaces.f.getValue();
                } else {
                    currentConfig = null;
                }
                if (currentConfig != null) {
                    List<uv0>
                            stuff1 = Collections.unmodifiableList(
                            currentConfig.g.a);
                    Iterable<uv0> stuff2 = currentConfig.b();
                    Iterator<uv0> iterator = stuff2.iterator();
                    uv0 config = null;
                    // Finds the first surface from b() that is not in g.a, stopping at that match;
                    // config stays null when every surface is listed.
                    while (iterator.hasNext()) {
                        uv0 surface = iterator.next();
                        if (!stuff1.contains(surface)) {
                            config = surface;
                            break;
                        }
                    }
                    if (config != null) {
                        cw3 surfaceOutput = (cw3) od0.w(useCaseCamera.a.b(pd0.g(config)));
                    }
                }
                if (vu5.f("CXCP")) {
                    Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
                }
                // The same rn3 check is read again and decides whether surfaces are set up at all;
                // when it fails, only an error is logged, and only if vu5.g() allows.
                if (((rn3) ((un3) useCaseCamera.j.getValue()).e.getValue()).c()) {
                    ti4 useCaseSurfaceManager = (ti4) useCaseCamera.i.getValue();
                    useCaseSurfaceManager.getClass();
                    un3 deferrableSurfaces2 = (un3) useCaseCamera.j.getValue();
                    deferrableSurfaces2.getClass();
                    deferrableSurface.getClass();
                    uz1 uJob;
                    Object lock = useCaseSurfaceManager.e;
                    // The manager's e lock makes the three state checks and the storing of f one
                    // step: a setup after an earlier one, after a stop (i set), or with h set
                    // throws IllegalStateException.
                    synchronized (lock) {
                        if (useCaseSurfaceManager.f != null) {
                            throw new IllegalStateException(
                                    "Surfaces should only be set up once!");
                        }
                        if (useCaseSurfaceManager.i != null) {
                            throw new IllegalStateException("Surfaces being setup after stopped!");
                        }
                        if (useCaseSurfaceManager.h != null) {
                            throw new IllegalStateException(
                                    "Check failed.".toString());
                        }
                        Object beforeValue = deferrableSurfaces2.g.getValue();
                        beforeValue.getClass();
                        List before = (List) beforeValue;
                        // A closed surface ends the setup with a completed FALSE job instead of starting one.
                        surfaceSetup: {
                            try {
                                // kz4.b(before) runs first; a tv0 from it launches an xn task
                                // through ex5.d on the manager's scope and yields an already
                                // completed FALSE job, leaving f unset, so the once-only check
                                // does not block a later attempt.
                                kz4.b(before);
                            } catch (tv0 alreadyClosedException) {
                                if (vu5.j()) {
                                    Log.w("CXCP",
                                            "Failed to increment DeferrableSurfaces: Surfaces closed");
                                }
                                ex5.d(useCaseSurfaceManager.a.a, null, null,
                                        new xn(deferrableSurfaces2, alreadyClosedException, null, (byte) 19),
                                        3);
                                uJob = c06.a(Boolean.FALSE);
                                break surfaceSetup;
                            }
                            // On success ex5.a starts the rf setup job with the surfaces, the
                            // manager, before, the map and the graph; pi4 is attached with before,
                            // and the job is stored in f so a second setup throws.
                            wv0 setupJob = ex5.a(useCaseSurfaceManager.a.a, null, new rf(deferrableSurfaces2, useCaseSurfaceManager, before, deferrableSurface, foo, null), 3);
                            uJob = setupJob;
                            uJob.S(new pi4(before, (byte) 0));
                            useCaseSurfaceManager.f = setupJob;
                        }
                    }
                    // rc.c0 is attached after the lock is released, to whichever job was chosen,
                    // the completed FALSE job included.
                    uJob.S(rc.c0);
                } else if (vu5.g()) {
                    Log.e("CXCP",
                            "Unable to create capture session due to conflicting configurations");
                }
                return nf4.a;
            default:
                Objects2.i(result);
                ((h) ((yl2) receiver).label).a();
                return nf4.a;
        }
    }

    /**
     * Receiver-first form, used by r for every label except 5 and 12.
     */
    public ContinuationDispatch(Object p, rl0 cont, byte label) {
        super(2, cont);
        this.label = label;
        receiver = p;
    }
}
