/*
 * Composes the database settings screen by kind, each level creating the next instance with the
 * same activity and hasEntries. Kind 0 applies the app theme, 1 lays out a surface in the theme's
 * surface colour, and any other value draws the body. The body's buttons only launch the
 * activity's launchers: a create-document picker for a backup, a get-content picker for a restore
 * and a folder picker; the picked results return through those launchers. The switch and the
 * backup-count field write through to the activity's state and preferences, and a working note
 * shows while inProgress is true.
 */
package unnamed;

import android.content.Intent;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.DatabaseSettingsActivityComposable;

/**
 * Database settings by kind: 0 theme, 1 surface, 2 the body: back up and restore through the
 * document pickers, the auto-backup switch, its folder and how many backups it keeps.
 */
public final class DatabaseSettingsContent implements TwoArgFunction {
    public final DatabaseSettingsActivityComposable activity;
    public final boolean hasEntries;
    public final byte kind;

    public DatabaseSettingsContent(DatabaseSettingsActivityComposable activity, boolean hasEntries, byte kind) {
        this.activity = activity;
        this.hasEntries = hasEntries;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        DatabaseSettingsActivityComposable activity = this.activity;
        switch (this.kind) {
            case 0:
                AppTheme.render(false, false, ComposableLambdas.create(-2044165510, new DatabaseSettingsContent(activity, this.hasEntries, (byte) 1), host), host, 384);
                break;
            case 1:
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(-1172270433, new DatabaseSettingsContent(activity, this.hasEntries, (byte) 2), host), host, 12582912, 123);
                break;
            default:
                ComposablesKt.TitleText(activity.getString(R.string.settings_database), host, 0);
                // This is only a notice; the buttons below are still drawn when no picker is
                // available.
                if (!activity.documentPickerAvailable) {
                    PlainWidgets.text(host, activity.getString(R.string.database_no_document_picker));
                }
                // The backup button is offered only when hasEntries is true.
                if (this.hasEntries) {
                    PlainWidgets.button(host, activity.getString(R.string.database_backup), (Callback) () -> {
                        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("*/*");
                        // Proposes MyPasswords.db as the new document's name, with any file type
                        // allowed.
                        intent.putExtra("android.intent.extra.TITLE", "MyPasswords.db");
                        activity.backupLauncher.launch(intent);
                        return UnitValue.INSTANCE;
                    });
                }
                // Restore is offered whatever hasEntries says.
                PlainWidgets.button(host, activity.getString(R.string.database_restore), (Callback) () -> {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    activity.restoreLauncher.launch(intent);
                    return UnitValue.INSTANCE;
                });
                // Boolean.TRUE.equals makes a null state show as off.
                PlainWidgets.switchRow(host, activity.getString(R.string.database_auto_backup), Boolean.TRUE.equals(activity.autoBackupEnabled.getValue()), (Action2) on -> {
                    activity.setAutoBackupEnabled((Boolean) on);
                    return UnitValue.INSTANCE;
                });
                PlainWidgets.text(host, activity.getString(R.string.database_auto_backup_folder, (String) activity.autoBackupPath.getValue()));
                PlainWidgets.button(host, activity.getString(R.string.database_choose_folder), (Callback) () -> {
                    // The folder launcher takes no input, so it is launched with null.
                    activity.backupFolderLauncher.launch(null);
                    return UnitValue.INSTANCE;
                });
                PlainWidgets.field(host, activity.getString(R.string.database_max_auto_backups), (String) activity.maxAutoBackups.getValue(), (Action2) text -> {
                    String value = (String) text;
                    // Only a positive number is stored; the screen reads the setting with parseInt.
                    if (value.matches("[1-9][0-9]{0,2}")) {
                        activity.preferences().putString("database_max_auto_backups", value);
                    }
                    // The field state takes every edit, including invalid text, so what the user
                    // typed stays on screen even when it is not saved.
                    activity.maxAutoBackups.setValue(value);
                    return UnitValue.INSTANCE;
                }, false);
                // The working note shows only while inProgress is TRUE; a null value hides it.
                if (Boolean.TRUE.equals(activity.inProgress.getValue())) {
                    PlainWidgets.text(host, activity.getString(R.string.settings_working));
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
