/*
 * Handles a picker result for the export/import screen. Cancelled or empty results are dropped.
 * Kind 1 hands the picked Uri to the view model's importCsv, and this method does not touch
 * inProgress for it. Every other kind exports synchronously with inProgress raised for the
 * duration, then reports the count or the failure in a toast.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.ExportImportSettingsActivityComposable;

/**
 * The picker results of the export/import screen by kind: 0 the created CSV document receives
 * every entry; 1 the picked CSV file is imported through the view model.
 */
public final class ExportImportResultCallback implements Action2 {
    public final ExportImportSettingsActivityComposable activity;
    public final byte kind;

    public ExportImportResultCallback(ExportImportSettingsActivityComposable activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        LaunchResult launchResult = (LaunchResult) result;
        // The result is ignored unless it is RESULT_OK and carries both an intent and a Uri; in
        // that case no state changes.
        if (launchResult.resultCode != Activity.RESULT_OK || launchResult.data == null || launchResult.data.getData() == null) {
            return UnitValue.INSTANCE;
        }
        Uri uri = launchResult.data.getData();
        ExportImportSettingsActivityComposable activity = this.activity;
        // Only kind 1 imports; any other kind value takes the export path below.
        if (kind == 1) {
            activity.getViewModel().importCsv(uri);
            return UnitValue.INSTANCE;
        }
        // inProgress is set before the export and reset in finally, so it returns to false whether
        // the export succeeds, throws UserMessageException or throws anything else.
        activity.inProgress.setValue(Boolean.TRUE);
        try {
            int count = activity.getViewModel().exportCsv(uri);
            // The number of entries that exportCsv returns is formatted into the toast string.
            Toast.makeText(activity, activity.getString(R.string.toast_entries_exported, count), Toast.LENGTH_LONG).show();
        } catch (UserMessageException e) {
            // Only UserMessageException is caught and shown by its userMessage; any other
            // exception still resets inProgress and then propagates.
            Toast.makeText(activity, e.userMessage, Toast.LENGTH_LONG).show();
        } finally {
            activity.inProgress.setValue(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
