/*
 * Runs the export and import screen. Tapping a preference does one of three things: it shares the
 * existing CSV file, it opens the system document picker to create or choose a file, or it starts
 * a PDF export task. The picker result arrives in onActivityResult, which builds a CsvTask for the
 * chosen URI. Export runs at once. Import first asks the user to confirm that entries will be
 * deleted, and it runs only from that dialog's callback. The single csvTask field is shared by the
 * result handler, the confirmation callback and onDestroy. The task start and finish callbacks
 * show and hide the progress indicator.
 */
package com.er.mo.apps.mypasswords.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.preference.Preference;

import common.BaseActivity;
import common.DialogHelper;

import com.er.mo.apps.mypasswords.PdfExportTask;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.UiHelper;

import data.CsvTask;
import data.ExportManager;

import java.io.File;
import java.util.ArrayList;

import fragments.ExportImportSettingsFragment;

public class ExportImportSettings extends BaseActivity implements Preference.OnPreferenceClickListener, CsvTask.Listener, PdfExportTask.Listener
{
    private static final String FRAGMENT_TAG = ExportImportSettingsFragment.class.getName();

    /**
     * Holds the latest CSV task and is null until the first successful picker result.
     * runImportTask executes whatever is stored here, so the import task must be assigned before
     * the confirmation dialog appears.
     */
    private CsvTask csvTask = null;


    /**
     * Executes the import task prepared in onActivityResult and ignores the dialog arguments. Only
     * the confirm button calls it, so declining the dialog leaves the task unexecuted.
     */
    private void runImportTask(DialogInterface p1, int p2)
    {
        csvTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void startExportPicker(String filename, String mime, int code)
    {
        Intent i = createExportIntent(filename, mime);

        startActivityForResult(i, code);
    }

    private Intent createExportIntent(String filename, String mime)
    {
        // ACTION_CREATE_DOCUMENT lets the user pick where a new file goes. The title extra only
        // suggests the file name, and the URI that comes back is the one the export writes to.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mime);
        intent.putExtra(Intent.EXTRA_TITLE, filename);

        return intent;
    }

    private void startImportPicker(int code)
    {
        startActivityForResult(createImportIntent(), code);
    }

    private Intent createImportIntent()
    {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Accepting every type lets the user select a CSV file even when its provider reports a
        // different MIME type. CsvTask receives whatever URI is returned.
        intent.setType("*/*");

        return intent;
    }

    private boolean hasFileData(Intent data)
    {
        return data.getData() != null;
    }

    private void shareCsv()
    {
        // Does nothing when the export manager returns no file.
        File file = ExportManager.getInstance().getCsvFile(this);
        if (file != null) {
            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException. A content URI is used so the receiving app can read
            // the file through the grant rather than through a file path.
            Uri uri = FileProvider.getUriForFile(this, "com.er.mo.apps.mypasswords.fileprovider", file);
            if (uri != null) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/csv");
                i.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(i, getString(R.string.menu_share)));
            }
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) 
    {
        // Each known key triggers one action and reports the click as handled. Any other key
        // returns false so default handling applies. The request codes 2003 and 2004 must match
        // the cases in onActivityResult.
        if ("export_import_share_csv".equals(preference.getKey())) {
            shareCsv();
            return true;
        } else if ("export_import_export_csv".equals(preference.getKey())) {
            startExportPicker("MyPasswords.csv", "text/csv", 2003);
            return true;
        } else if ("export_import_import_csv".equals(preference.getKey())) {
            startImportPicker(2004);
            return true;
        } else if ("export_import_export_pdf".equals(preference.getKey())) {
            // PDF export goes straight to the thread pool without a picker step.
            new PdfExportTask(this, 3).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return true;
        }
        return false;
    }

    @Override
    public void onListReady(ArrayList cats) 
    {
        UiHelper.handleList(this, cats);
    }

    @Override
    public void onListSkipped(ArrayList arrayList) 
    {
    }

    @Override
    public void onTaskFinished() 
    {
        hideProgress();
    }

    @Override
    public void onTaskStarted() 
    {
        showProgress();
    }

    @Override
    public void onTaskFailed() 
    {
    }

    @Override
    public void onTaskCancelled() 
    {
    }

    @Override
    public boolean isHostUsable() 
    {
        return isUsable(false);
    }

    @Override
    public Activity getHostActivity()
    {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) 
    {
        // A cancelled picker shows a toast, and any other non-OK code or a null intent shows an
        // error dialog. Only RESULT_OK with an intent reaches the switch, including the default
        // branch that forwards to super.
        if (resultCode == Activity.RESULT_CANCELED) {
            UiHelper.showToast(this, R.string.toast_no_file_selected);
        } else if ((resultCode != Activity.RESULT_OK) || (data == null)) {
            DialogHelper.showMessage(this, R.string.dialog_msg_cannot_access_file_or_folder);
        } else {
            if (csvTask != null) csvTask.cancel(true); // Cancel a task still running from an earlier result
            switch (requestCode) {
                // The export task is configured and executed immediately with the URI the picker
                // returned.
                case 2003:
                    csvTask = new CsvTask(this);
                    csvTask.setListener(this);
                    csvTask.setMode(3);
                    csvTask.setUri(data.getData());
                    csvTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    break;
                case 2004:
                    // When the intent carries no URI, nothing happens and no message is shown.
                    // Otherwise the task is only prepared here and runs when the user confirms.
                    if (hasFileData(data)) {
                        csvTask = new CsvTask(this);
                        csvTask.setListener(this);
                        csvTask.setMode(4);
                        csvTask.setUri(data.getData());
                        DialogHelper.showConfirmation(this, R.string.dialog_title_import_csv, R.string.dialog_msg_entries_will_be_deleted, (d, w) -> runImportTask(d, w), null);
                    }
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // The activity is registered with the base class before super.onCreate runs.
        registerActivity(ExportImportSettings.class);

        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
            .o(android.R.id.content, new ExportImportSettingsFragment(), FRAGMENT_TAG)
            .g();
    }

    @Override
    protected void onDestroy() 
    {
        // Releases the task so it no longer reports to a destroyed activity. It also hides the
        // progress indicator so it does not outlive the screen.
        if (csvTask != null) csvTask.release();
        hideProgress();

        super.onDestroy();
    }
}
