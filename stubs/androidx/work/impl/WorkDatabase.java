// Stand-in for androidx.work.impl.WorkDatabase (WorkManager's Room database): a shell; no job opens WorkManager's database here.
package androidx.work.impl;

public class WorkDatabase {
    public unnamed.WorkSpecDao workSpecDao() {
        return null;
    }

    public unnamed.DependencyDao dependencyDao() {
        return null;
    }
}
