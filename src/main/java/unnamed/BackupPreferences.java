/*
 * Renders three preference rows from one lambda object, with variant choosing the set: backup
 * export, save and restore, or CSV export, save and import. invoke casts its three arguments and
 * dispatches to invoke_0 or invoke_1. Each of those reads titles and summaries from string
 * resources and passes one stored callback per row. The canWrite, isFree and isLocked flags
 * combine into a different boolean for each row.
 */
package unnamed;

import com.er.mo.apps.mypasswords.R;

public final class BackupPreferences implements TriFunction {

    public final byte variant; // 0 shows the backup preferences, any other value the CSV ones.

    public final Callback exportAction;
    public final boolean canWrite;
    public final boolean isFree;

    public final Callback saveAction;
    public final boolean isLocked;

    public final Callback importAction;

    /**
     * This is the backup variant. Its parameter order (isFree, saveAction, isLocked) differs from
     * the CSV constructor's (isFree, isLocked, saveAction), so the order of the arguments alone
     * decides which constructor runs.
     */
    public BackupPreferences(
            Callback exportAction,
            boolean canWrite,
            boolean isFree,
            Callback saveAction,
            boolean isLocked,
            Callback importAction) {

        this.variant = 0;
        this.exportAction = exportAction;
        this.canWrite = canWrite;
        this.isFree = isFree;
        this.saveAction = saveAction;
        this.isLocked = isLocked;
        this.importAction = importAction;
    }

    public BackupPreferences(
            Callback exportAction,
            boolean canWrite,
            boolean isFree,
            boolean isLocked,
            Callback saveAction,
            Callback importAction) {

        this.variant = 1;
        this.exportAction = exportAction;
        this.canWrite = canWrite;
        this.isFree = isFree;
        this.isLocked = isLocked;
        this.saveAction = saveAction;
        this.importAction = importAction;
    }

    @Override
    public final Object invoke(Object value, Object value2, Object value3) {
        // Any non-zero variant means CSV. value3 is unboxed, so a null Integer throws
        // NullPointerException, and arguments of the wrong type throw ClassCastException.
        return (this.variant != 0)
            ? this.invoke_1((PreferenceListScope) value, (Composer) value2, (Integer) value3)
            : this.invoke_0((PreferenceListScope) value, (Composer) value2, (Integer) value3);
    }

    public Unit invoke_0(PreferenceListScope $this$PreferenceList, Composer $composer, int $changed) {
        // The test (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear: 16
        // or 48 give false, while 0 or 17 give true. When N returns false, Q runs and no rows are
        // emitted.
        if ($composer.N($changed & 1, ($changed & 0x11) != 16)) {
            String title = StringResources_androidKt.d(R.string.pref_database_title_backup_export, $composer);
            String summary = StringResources_androidKt.d(R.string.pref_database_summary_backup_export, $composer);
            // Backup export needs canWrite and not isFree. Save also needs isLocked. Restore
            // ignores canWrite and needs isLocked and not isFree.
            PreferenceWidgets.preference(title, null, summary, null, this.exportAction, this.canWrite && !this.isFree, false, $composer, 0, 154);

            String title1 = StringResources_androidKt.d(R.string.pref_database_title_backup_save, $composer);
            String summary1 = StringResources_androidKt.d(R.string.pref_database_summary_backup_save, $composer);
            PreferenceWidgets.preference(title1, null, summary1, null, this.saveAction, this.isLocked && this.canWrite && !this.isFree, false, $composer, 0, 154);

            String title2 = StringResources_androidKt.d(R.string.pref_database_title_restore, $composer);
            String summary2 = StringResources_androidKt.d(R.string.pref_database_summary_restore, $composer);
            PreferenceWidgets.preference(title2, null, summary2, null, this.importAction, this.isLocked && !this.isFree, false, $composer, 12582912, 26);
        } else {
            $composer.Q();
        }

        // Returns Unit.a whichever branch ran.
        return Unit.a;
    }

    public Unit invoke_1(PreferenceListScope $this$PreferenceList, Composer $composer, int $changed) {
        if ($composer.N($changed & 1, ($changed & 0x11) != 16)) {
            String title = StringResources_androidKt.d(R.string.pref_export_import_title_csv_export, $composer);
            String summary = StringResources_androidKt.d(R.string.pref_export_import_summary_csv_export, $composer);
            // CSV export and save need canWrite, isFree and not isLocked; import drops the isFree
            // requirement.
            PreferenceWidgets.preference(title, null, summary, null, this.exportAction,
                    this.canWrite && this.isFree && !isLocked, false, $composer, 0, 154);

            String title1 = StringResources_androidKt.d(R.string.pref_export_import_title_csv_save, $composer);
            String summary1 = StringResources_androidKt.d(R.string.pref_export_import_summary_csv_save, $composer);
            PreferenceWidgets.preference(title1, null, summary1, null, this.saveAction,
                    this.canWrite && this.isFree && !isLocked, false, $composer, 0, 154);

            String title2 = StringResources_androidKt.d(R.string.pref_export_import_title_csv_import, $composer);
            String summary2 = StringResources_androidKt.d(R.string.pref_export_import_summary_csv_import, $composer);
            PreferenceWidgets.preference(title2, null, summary2, null, this.importAction,
                    this.canWrite && !isLocked, false, $composer, 12582912, 26);
        }
        else {
            $composer.Q();
        }

        return Unit.a;
    }
}
