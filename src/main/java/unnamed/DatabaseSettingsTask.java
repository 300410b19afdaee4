package unnamed;

import android.widget.Toast;

import com.er.mo.apps.mypasswords.settings.DatabaseSettingsActivityComposable;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Kind 1: started with the database settings screen; watches the auto backup's runs. A run that
 * failed with a message for the user (the folder can no longer be written) has already turned
 * the auto backup off and cleared its folder: the screen follows and shows the message.
 */
public final class DatabaseSettingsTask extends CoroutineBlock implements Lambda2 {
    public final DatabaseSettingsActivityComposable activity;
    public final byte kind;
    /** The scope the task was started in; the watch runs there. */
    public ScopeProvider scope;

    public DatabaseSettingsTask(DatabaseSettingsActivityComposable activity, ContinuationHandle continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object scope) {
        DatabaseSettingsTask task = new DatabaseSettingsTask(this.activity, continuation, this.kind);
        task.scope = ScopeHandle.of(scope);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DatabaseSettingsTask) create((ContinuationHandle) continuation, scope)).resume(UnitValue.INSTANCE);
    }

    @Override
    public final Object resume(Object result) {
        DatabaseSettingsActivityComposable activity = this.activity;
        StateCell lastResult = WorkRequestHolder.getInstance(activity).lastResult;
        FlowKt.launchIn(FlowKt.onEach(lastResult.flow, (kotlin.jvm.functions.Function2) (run, c) -> {
            // A failure seen again when the screen reopens finds the switch already off.
            if (run instanceof na2 && Boolean.TRUE.equals(activity.autoBackupEnabled.getValue())) {
                activity.autoBackupEnabled.setValue(Boolean.FALSE);
                activity.autoBackupPath.setValue("");
                Toast.makeText(activity, (String) ((na2) run).output.values.get("error_message"), Toast.LENGTH_LONG).show();
            }
            return kotlin.Unit.INSTANCE;
        }), this.scope);
        return UnitValue.INSTANCE;
    }
}
