/*
 * Passes one fixed value to a stored Action2 and returns the unit value, with the value chosen by
 * a mode byte set at construction.
 */
package unnamed;

public final class StateResetAction implements Callback {
    public final byte mode;
    public final Action2 flow;

    public StateResetAction(Action2 flowHolder, byte b) {
        this.mode = b;
        this.flow = flowHolder;
    }

    @Override
    public final Object invoke() {
        byte currentMode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Action2 action2 = this.flow;
        // Modes 0 to 10 map to null, IndexValue 1, IndexValue 0, a boxed 0L, five filter or
        // destination singletons and the empty string; any other byte, such as 11 or -1, falls to
        // default and passes Boolean.FALSE.
        switch (currentMode) {
            case 0:
                // Mode 0 passes null, so the action must accept it.
                action2.invoke(null);
                return unit;
            case 1:
                action2.invoke(new IndexValue(1));
                return unit;
            case 2:
                action2.invoke(new IndexValue(0));
                return unit;
            case 3:
                action2.invoke(0L);
                return unit;
            case 4:
                action2.invoke(FavoritesFilter.INSTANCE);
                return unit;
            case 5:
                action2.invoke(RecentFilter.INSTANCE);
                return unit;
            case 6:
                action2.invoke(HomeDestination.INSTANCE);
                return unit;
            case 7:
                action2.invoke(WeakPasswordsFilter.INSTANCE);
                return unit;
            case 8:
                action2.invoke(DuplicatePasswordsFilter.INSTANCE);
                return unit;
            case 9:
                action2.invoke(ExpiryFilter.INSTANCE);
                return unit;
            case 10:
                action2.invoke("");
                return unit;
            default:
                action2.invoke(Boolean.FALSE);
                return unit;
        }
    }
}
