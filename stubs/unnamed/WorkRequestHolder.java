// Stand-in for androidx.work.impl.WorkManagerImpl (renamed): the pieces the cancel paths read; work is not run here, so the database is a shell.
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public class WorkRequestHolder {
    private static WorkRequestHolder instance;

    public final Context context;
    public final WorkDatabase database = new WorkDatabase();
    public final List executionListeners = new ArrayList();
    public Object schedulerHolder;
    public List schedulers = new ArrayList();
    public WorkProcessor processor;
    public Object executor;

    public WorkRequestHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WorkRequestHolder getInstance(Context context) {
        if (instance == null) {
            instance = new WorkRequestHolder(context);
        }
        return instance;
    }
}
