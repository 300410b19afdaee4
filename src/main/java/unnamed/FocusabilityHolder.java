/*
 * Keeps canFocus in one static field, so every instance, INSTANCE included, reads and writes the
 * same value.
 */
package unnamed;

public final class FocusabilityHolder implements FocusCapability {
    public static final FocusabilityHolder INSTANCE = new FocusabilityHolder();
    public static Boolean canFocusValue = null;

    @Override
    public boolean getCanFocus() {
        Boolean value = FocusabilityHolder.canFocusValue;
        // Reading before any setCanFocus call throws rather than returning a default.
        if(value == null) {
            throw Failures.illegalState("canFocus is read before it is written");
        }

        return value.booleanValue();
    }

    @Override
    public void setCanFocus(boolean canFocus) {
        // Boolean.valueOf returns the shared TRUE or FALSE constant instead of a new object.
        Boolean boxed = Boolean.valueOf(canFocus);
        FocusabilityHolder.canFocusValue = boxed;
    }
}
