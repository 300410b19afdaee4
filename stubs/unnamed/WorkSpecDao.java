// Stand-in for WorkManager's WorkSpecDao (renamed): the type its DAO is reached under; WorkSpecDaoImpl is the shell behind it.
package unnamed;

public interface WorkSpecDao {
}
