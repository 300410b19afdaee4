/*
 * Runs the CSV import and export of the settings screens. importCsv launches CameraCoroutine kind
 * 7 in the model's scope, and that coroutine publishes progress into state. exportCsv runs on the
 * caller's thread. It loads the items with the decryption key, sorts them, turns each into a
 * ten-column row, writes the rows to a temporary CSV file and copies that file to the chosen
 * document. Any other exception is rewrapped as a UserMessageException carrying the write-error
 * text; UserMessageException and SessionExpiredException pass through unchanged.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The export/import work of the settings screens. state holds the import's progress: null, then
 * ImportLoading, then ImportSuccess (count) or ImportFailure (message), as CameraCoroutine kind 7
 * publishes them.
 */
public class DatabaseImportViewModel extends ApplicationViewModel {
    public final Context context;
    /**
     * Starts at null, meaning no import has begun.
     */
    public final StateCell state = new StateCell(null);

    public DatabaseImportViewModel(Application application) {
        super(application);
        this.context = application;
    }

    /** Imports the CSV file at uri in the model's scope (CameraCoroutine kind 7). */
    public final void importCsv(Uri uri) {
        CoroutineLauncher.launch(ScopeProvider2.scopeOf(this), null, null, new CameraCoroutine(this, uri, null, (byte) 7), 3);
    }

    /**
     * Writes every entry to uri in the importer's format 4 (fields as {{name}{value}}, labels as
     * {name}, braces escaped as CsvWriter.escapeRtf does) and returns how many were written.
     */
    public final int exportCsv(Uri uri) {
        File tmpFile = null;
        try {
            ArrayList items = App.instance.getPasswordStore().loadItems(App.instance.requireDecryptKey(), true, true, true);
            // The file follows ItemSortComparator's order, not the order the store loaded the
            // items in.
            Collections.sort(items, new ItemSortComparator());
            // Fields of type 1 are written under this localised one-time-password title instead of
            // their own label.
            String otpTitle = context.getString(R.string.one_time_password);
            ArrayList rows = new ArrayList(items.size());
            for (Object item : items) {
                SecureRecord record = (SecureRecord) item;
                StringBuilder fields = new StringBuilder();
                if (record.customFields != null) {
                    for (Object field : record.customFields) {
                        FieldEntry entry = (FieldEntry) field;
                        // Example: fields Pin=1234 and an OTP field become "{{Pin}{1234}} {{<OTP
                        // title>}{<secret>}}", with any braces inside a name or value escaped by
                        // escapeRtf.
                        fields.append(fields.length() > 0 ? " {{" : "{{");
                        CsvWriter.escapeRtf(fields, (entry.type == 1 ? otpTitle : AttachmentUtils.getLabel(context, entry)).toCharArray());
                        fields.append("}{");
                        // A null field value is written as an empty value between the braces.
                        CsvWriter.escapeRtf(fields, (entry.value != null ? entry.value : "").toCharArray());
                        fields.append("}}");
                    }
                }
                StringBuilder labels = new StringBuilder();
                List decoded = record.getDecodedList();
                if (decoded != null) {
                    for (Object label : decoded) {
                        // Example: labels Work and Bank become "{Work} {Bank}".
                        labels.append(labels.length() > 0 ? " {" : "{");
                        CsvWriter.escapeRtf(labels, ((CustomField) label).name.toCharArray());
                        labels.append('}');
                    }
                }
                // The column order must match the header list passed to writeCsvFile below. The
                // two flags are written as "true" or "false".
                rows.add(new String[]{record.title, record.subtitle, record.author, record.publisher, record.description, fields.toString(),
                        String.valueOf(record.isFavorite()), String.valueOf(record.isHidden()), record.copyright, labels.toString()});
            }
            // The CSV is written to a local temporary file first; the finally block deletes it
            // whether or not the export succeeds.
            tmpFile = FileUtils.createTempFile(context);
            new CsvWriter().writeCsvFile(tmpFile, new ArrayList(Arrays.asList("title", "account", "username", "password", "website", "fields",
                    "archive", "trash", "notes", "labels")), rows);
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            // A null stream means the document could not be opened; this is reported with the
            // write-error message.
            if (out == null) {
                throw new UserMessageException(context.getString(R.string.dialog_msg_error_writing_file));
            }
            FileUtils.copyToStream(tmpFile, out);
            // The count equals the number of items loaded, since each item gives exactly one row.
            return rows.size();
        } catch (UserMessageException | SessionExpiredException e) {
            // Rethrown unchanged so that callers keep the original message and can still tell an
            // expired session apart.
            throw e;
        } catch (Exception e) {
            // Any other failure is shown as the write-error text followed by the exception's
            // message.
            throw new UserMessageException(context.getString(R.string.dialog_msg_error_writing_file) + " " + e.getMessage());
        } finally {
            if (tmpFile != null) {
                tmpFile.delete();
            }
        }
    }
}

/** The import has started. */
final class ImportLoading {
    /**
     * A single shared instance marks the loading state.
     */
    static final ImportLoading INSTANCE = new ImportLoading();
}

/** The import added count entries. */
final class ImportSuccess {
    final int count;

    ImportSuccess(int count) {
        this.count = count;
    }
}

/** The import failed with a message for the user. */
final class ImportFailure {
    final String message;

    ImportFailure(String message) {
        this.message = message;
    }
}
