/*
 * Exposes one int constant, defaultValue, which its static initializer sets to 0.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryHolder {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Class<Memory> scopeRef = Memory.class;
    }
}
