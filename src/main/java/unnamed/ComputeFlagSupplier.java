/*
 * Supplies a flag value chosen by kind: kind 0 reports whether the source is computed, and any
 * other kind reports whether the source's mode is enabled.
 */
package unnamed;

public final class ComputeFlagSupplier implements Callback {

  public final FlagSource source;

  public final byte kind;

  public ComputeFlagSupplier(final FlagSource source, byte kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case (byte) 0:
        {
          // Only the exact value 0 reaches this branch; every other byte falls to the default.
          return FlagChecks.isComputed(source);
        }
      default:
        {
          return FlagModeCompanion.isEnabled(source.mode);
        }
    }
  }
}
