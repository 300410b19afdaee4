/*
 * Contract for filters that test modules, readiness and records against a data source, report a
 * priority, and deliver records. accepts defaults to true, so an implementation overrides it only
 * to reject modules.
 */
package unnamed;

public interface SourceFilter {
    default boolean accepts(ModifierNode module) {
        return true;
    }

    void deliver(DataSource dataSource, long time, SourceRecord record, int index, boolean isReplay);

    int getPriority();

    boolean isReady(DataSource dataSource);

    boolean matches(ModifierNode module);

    boolean canHandle(SourceRecord record, DataSource dataSource);
}
