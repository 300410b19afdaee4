/*
 * A coroutine block that, when invoked, makes a copy bound to the given scope and resumes it at
 * once. resume starts collecting the view model's import state flow in that scope and returns
 * without waiting. Each value it receives updates activity.inProgress, and a success or a failure
 * also shows one toast.
 */
package unnamed;

import android.widget.Toast;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.ExportImportSettingsActivityComposable;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Kind 1: started with the export/import screen; follows the view model's import state: busy
 * while it loads, then the count imported or the failure's message.
 */
public final class ExportImportTask extends CoroutineBlock implements Lambda2 {
    public final ExportImportSettingsActivityComposable activity;
    public final byte kind;
    /** The scope the task was started in; the watch runs there. */
    public ScopeProvider scope;

    public ExportImportTask(ExportImportSettingsActivityComposable activity, ContinuationHandle continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object scope) {
        // The copy carries the same activity and kind and records the scope, so invoke always runs
        // on a fresh task bound to that scope.
        ExportImportTask task = new ExportImportTask(this.activity, continuation, this.kind);
        task.scope = ScopeHandle.of(scope);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The copy is resumed with UnitValue, and whatever resume returns is returned to the
        // caller.
        return ((ExportImportTask) create((ContinuationHandle) continuation, scope)).resume(UnitValue.INSTANCE);
    }

    @Override
    public final Object resume(Object result) {
        ExportImportSettingsActivityComposable activity = this.activity;
        StateCell state = activity.getViewModel().state;
        // launchIn starts the collection in the stored scope and returns at once; the onEach body
        // then runs for every later emission of state.flow.
        FlowKt.launchIn(FlowKt.onEach(state.flow, (kotlin.jvm.functions.Function2) (value, c) -> {
            // inProgress is true only while the value is ImportLoading; any other value, including
            // null, clears it.
            activity.inProgress.setValue(value instanceof ImportLoading);
            String message = null;
            if (value instanceof ImportSuccess) {
                message = activity.getString(R.string.toast_entries_imported, ((ImportSuccess) value).count);
            } else if (value instanceof ImportFailure) {
                message = ((ImportFailure) value).message;
            }
            if (message != null) {
                // The state is cleared to null once a message is taken. null matches none of the
                // result types, so that value only clears inProgress and shows no toast.
                state.setValue(null);
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
            return kotlin.Unit.INSTANCE;
        }), this.scope);
        return UnitValue.INSTANCE;
    }
}
