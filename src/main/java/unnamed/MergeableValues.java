/*
 * Immutable triple whose merge yields a new instance: values combined by PackedOffsets.plus, the
 * larger priority, and enabled if either side is.
 */
package unnamed;

public final class MergeableValues {
  public final long value;
  public final long priority;
  public final boolean enabled;

  public MergeableValues(long value, long priority, boolean enabled) {
    this.value = value;
    this.priority = priority;
    this.enabled = enabled;
  }
  
  public final MergeableValues merge(MergeableValues other) {
    return new MergeableValues(PackedOffsets.plus(this.value, other.value), Math.max(this.priority, other.priority), this.enabled || other.enabled);
  }
}
