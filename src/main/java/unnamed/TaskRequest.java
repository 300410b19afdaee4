/*
 * Concrete work request that passes its id, work spec and tags straight to the base class.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class TaskRequest extends WorkRequestBase {
    public TaskRequest(UUID id,
                       WorkSpecData workSpec,
                       Set tags) {
        super(id, workSpec, tags);
    }
}
