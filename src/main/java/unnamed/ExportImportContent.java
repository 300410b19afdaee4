/*
 * Draws the screen in three nested layers chosen by kind. Kind 0 wraps a kind-1 copy in AppTheme,
 * kind 1 wraps a kind-2 copy in a surface-coloured Layout2, and kind 2 draws the title and
 * buttons. Each layer passes the same hasEntries and activity to the next. The file pickers go
 * through the activity's launchers, whose results are handled elsewhere, and the PDF button starts
 * an ItemLoadTask.
 */
package unnamed;

import android.content.Intent;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.ExportImportSettingsActivityComposable;

/**
 * Export/import settings by kind: 0 theme, 1 surface, 2 the body: import a CSV file, and, when
 * the vault holds entries, export them as CSV or as a printable PDF.
 */
public final class ExportImportContent implements TwoArgFunction {
    public final boolean hasEntries;
    public final ExportImportSettingsActivityComposable activity;
    public final byte kind;

    public ExportImportContent(boolean hasEntries, ExportImportSettingsActivityComposable activity, byte kind) {
        this.hasEntries = hasEntries;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        ExportImportSettingsActivityComposable activity = this.activity;
        switch (this.kind) {
            case 0:
                AppTheme.render(false, false, ComposableLambdas.create(1577270131, new ExportImportContent(this.hasEntries, activity, (byte) 1), host), host, 384);
                break;
            case 1:
                // The surface colour is read from ThemeLocals.colors, so this layer has to be
                // composed inside the theme that kind 0 sets up.
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(-457829104, new ExportImportContent(this.hasEntries, activity, (byte) 2), host), host, 12582912, 123);
                break;
            // Any kind other than 0 or 1 draws the body.
            default:
                ComposablesKt.TitleText(activity.getString(R.string.settings_export_import), host, 0);
                PlainWidgets.button(host, activity.getString(R.string.export_import_csv), (Callback) () -> {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    activity.importLauncher.launch(intent);
                    return UnitValue.INSTANCE;
                });
                // The import button is always shown, but both export buttons appear only when the
                // vault holds entries.
                if (this.hasEntries) {
                    PlainWidgets.button(host, activity.getString(R.string.export_export_csv), (Callback) () -> {
                        // CREATE_DOCUMENT asks the user where to save a new text/csv document and
                        // suggests the name MyPasswords.csv.
                        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("text/csv");
                        intent.putExtra("android.intent.extra.TITLE", "MyPasswords.csv");
                        activity.exportLauncher.launch(intent);
                        return UnitValue.INSTANCE;
                    });
                    PlainWidgets.button(host, activity.getString(R.string.export_export_pdf), (Callback) () -> {
                        // Each click builds and executes a new ItemLoadTask on the activity.
                        new ItemLoadTask(activity).execute();
                        return UnitValue.INSTANCE;
                    });
                }
                // Boolean.TRUE.equals treats a null state value as false, so the working text
                // shows only for an explicit true.
                if (Boolean.TRUE.equals(activity.inProgress.getValue())) {
                    PlainWidgets.text(host, activity.getString(R.string.settings_working));
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
