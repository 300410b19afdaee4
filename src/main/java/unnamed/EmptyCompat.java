/*
 * A concrete CompatBase that adds no members and no behavior of its own.
 */
package unnamed;

public final class EmptyCompat extends CompatBase {}
