// Stand-in for WorkManager's DependencyDao (renamed): a type only; no job reads work dependencies here.
package unnamed;

public interface DependencyDao {
}
