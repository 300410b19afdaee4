// Stand-in for WorkManager internals that OtpUriParser.cancelWorkRecursive names (WorkSpec, its DAO, Processor, WorkerWrapper, DependencyUtil): smallest shapes, no job reaches them.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class WorkSpec {
    boolean isFinished() {
        return true;
    }
}

final class WorkSpecDaoImpl implements WorkSpecDao {
    final DatabaseFactory database;

    WorkSpecDaoImpl(DatabaseFactory database) {
        this.database = database;
    }

    /**
     * Always null here; the Room DAO returns the stored spec for the id.
     */
    WorkSpec getWorkSpec(String id) {
        return null;
    }
}

final class DeleteWorkSpecQuery {
    final String id;
    final byte kind;

    DeleteWorkSpecQuery(String id, byte kind) {
        this.id = id;
        this.kind = kind;
    }
}

final class WorkerWrapper {
}

interface ExecutionListener {
    void onExecuted(String id);
}

final class WorkProcessor {
    static final String TAG = "Processor";
    final Object lock = new Object();
    final Set cancelledWorkIds = new HashSet();

    WorkerWrapper removeFromRunning(String id) {
        return null;
    }

    static void stopWork(String id, WorkerWrapper worker, int reason) {
    }
}

final class DependencyUtil {
    private DependencyUtil() {
    }

    /**
     * Always empty here, not the ids of dependent work.
     */
    static List getDependentIds(DependencyDao dao, String id) {
        return new ArrayList();
    }
}
