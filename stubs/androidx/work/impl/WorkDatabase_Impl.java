// Stand-in for androidx.work.impl.WorkDatabase_Impl (WorkManager's Room database): a shell; no job opens WorkManager's database here.
package androidx.work.impl;

public class WorkDatabase_Impl implements unnamed.DatabaseFactory {
}
