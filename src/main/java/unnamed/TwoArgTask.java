/*
 * Closure that stores up to four objects, a boolean and a long. When invoked with a UI host and an
 * Integer, it forwards them with a fixed flag value to one of three calls chosen by the
 * constructor: PasswordListScreens.otpEntryItem, ItemAction.perform or ActionRunner.run.
 */
package unnamed;

import android.content.Context;

public final class TwoArgTask implements TwoArgFunction {
    /**
     * Set to 0, 1 or 2 by the constructor used; mode 2 reaches the default branch of invoke.
     */
    public final byte mode;
    /**
     * The four object slots hold different types per mode, and invoke casts each slot back to the
     * type its constructor stored there.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean flag;
    public final long stamp;
    public final Object quaternary;

    public TwoArgTask(Context context, SecureRecord record, boolean revealState, long initialFlags, Callback onReveal, Callback onLongPress, int i) {
        this.mode = 0;
        this.primary = context;
        this.secondary = record;
        this.flag = revealState;
        this.stamp = initialFlags;
        this.tertiary = onReveal;
        this.quaternary = onLongPress;
    }

    public TwoArgTask(ItemSource source, ItemModifier modifier, ItemCallback selectionState, boolean expanded, long initialFlags, ItemSource onActionComplete, int i) {
        this.mode = 1;
        this.primary = source;
        this.secondary = modifier;
        this.tertiary = selectionState;
        this.flag = expanded;
        this.stamp = initialFlags;
        this.quaternary = onActionComplete;
    }

    public TwoArgTask(ActionRunner runner, DataSource cryptoProvider, ItemModifier keyboard, ResultHandler callback, boolean isReadOnly, long changeCounter, int i) {
        this.mode = 2;
        this.primary = runner;
        this.secondary = cryptoProvider;
        this.tertiary = keyboard;
        this.quaternary = callback;
        this.flag = isReadOnly;
        this.stamp = changeCounter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.quaternary;
        Object obj2 = this.tertiary;
        Object obj3 = this.secondary;
        Object obj4 = this.primary;
        switch (b) {
            case 0:
                Context context = (Context) obj4;
                SecureRecord record = (SecureRecord) obj3;
                Callback onReveal = (Callback) obj2;
                Callback onLongPress = (Callback) obj;
                // p1 must be a UiHost, and p2 must be a non-null Integer, which is unboxed and
                // then discarded.
                UiHost host = (UiHost) p1;
                ((Integer) p2).intValue();
                PasswordListScreens.otpEntryItem(context, record, this.flag, this.stamp, onReveal, onLongPress, host, FlagUtils.toFlags(1));
                return unit;
            case 1:
                ItemSource source = (ItemSource) obj4;
                ItemModifier modifier = (ItemModifier) obj3;
                ItemCallback callback1 = (ItemCallback) obj2;
                ItemSource source2 = (ItemSource) obj;
                UiHost host2 = (UiHost) p1;
                ((Integer) p2).intValue();
                ItemAction.perform(source, modifier, callback1, this.flag, this.stamp, source2, host2, FlagUtils.toFlags(196615));
                return unit;
            default:
                ActionRunner runner = (ActionRunner) obj4;
                DataSource dataSource = (DataSource) obj3;
                ItemModifier modifier3 = (ItemModifier) obj2;
                ResultHandler resultHandler = (ResultHandler) obj;
                UiHost host3 = (UiHost) p1;
                ((Integer) p2).intValue();
                // In mode 2, the stored runner is the receiver, and the data source, modifier and
                // result handler are its arguments.
                runner.run(dataSource, modifier3, resultHandler, this.flag, this.stamp, host3, FlagUtils.toFlags(196609));
                return unit;
        }
    }
}
