/*
 * Holds two semaphore tuning integers, read through SystemProps.systemProp from named
 * kotlinx.coroutines properties, and four named marker symbols for the permit, taken, broken and
 * cancelled states.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = SystemProps.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final NamedSymbol permitState = new NamedSymbol("PERMIT", (byte) 6);
    public static final NamedSymbol takenState = new NamedSymbol("TAKEN", (byte) 6);
    public static final NamedSymbol brokenState = new NamedSymbol("BROKEN", (byte) 6);
    public static final NamedSymbol cancelledState = new NamedSymbol("CANCELLED", (byte) 6);
    public static final int segmentSize = SystemProps.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
