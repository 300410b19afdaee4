// Stand-in for WorkManager's Data, its builder and ListenableWorker.Result (R8 names bq0, aq0, pa2, na2, oa2): a key-value map and the three results a worker body returns.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Data: an unmodifiable key-value map; b is the empty one. */
final class bq0 {
    static final bq0 b = new bq0(new HashMap());

    final Map values;

    bq0(Map values) {
        this.values = Collections.unmodifiableMap(new HashMap(values));
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}

/** Data.Builder: b puts a value, a builds. */
final class aq0 {
    final Map values = new HashMap();

    aq0(byte kind) {
    }

    aq0 b(String key, Object value) {
        values.put(key, value);
        return this;
    }

    bq0 a() {
        return new bq0(values);
    }
}

/** Result.success(output). */
final class pa2 {
    final bq0 output;

    pa2(bq0 output) {
        this.output = output;
    }
}

/** Result.failure(output). */
final class na2 {
    final bq0 output;

    na2(bq0 output) {
        this.output = output;
    }
}

/** Result.retry(). */
final class oa2 {
}
