/*
 * Holds a strength value and flags so the strength chip can be drawn again with them; invoke
 * ignores force and returns Unit.
 */
package unnamed;

/**
 * Re-runs the strength chip with the same arguments.
 */
public final class StrengthIndicatorRestart implements Function2 {
    public final int strength;
    public final int changed;

    public StrengthIndicatorRestart(int strength, int changed) {
        this.strength = strength;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The flags go in with the lowest bit set: changed 6 is passed as 7, and 7 stays 7.
        PasswordUiUtils.StrengthIndicator(strength, (UiHost) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
