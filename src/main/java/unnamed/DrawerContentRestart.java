/*
 * Holds every argument of one navigationDrawerContent call and repeats that call when invoked with
 * a new UiHost. The counts are stored as ints, so a re-run draws the counts as they were when this
 * block was made. The labels list and the handlers are held by reference.
 */
package unnamed;

import java.util.List;

/** Restart block of navigationDrawerContent: re-runs it with the same arguments. */
public final class DrawerContentRestart implements TwoArgFunction {
    public final List labels;
    public final int firstCount;
    public final int secondCount;
    public final int thirdCount;
    public final int fourthCount;
    public final int fifthCount;
    public final int sixthCount;
    public final Object selection;
    /**
     * Takes the place where DrawerContent passes its premium flag.
     */
    public final boolean checked;
    public final Action2 onSelect;
    public final Callback onFirstAction;
    public final Callback onSecondAction;
    public final Callback onThirdAction;
    /**
     * The flags of the call being repeated.
     */
    public final int flags;

    public DrawerContentRestart(List labels, int firstCount, int secondCount, int thirdCount, int fourthCount,
            int fifthCount, int sixthCount, Object selection, boolean checked, Action2 onSelect,
            Callback onFirstAction, Callback onSecondAction, Callback onThirdAction, int flags) {
        this.labels = labels;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.thirdCount = thirdCount;
        this.fourthCount = fourthCount;
        this.fifthCount = fifthCount;
        this.sixthCount = sixthCount;
        this.selection = selection;
        this.checked = checked;
        this.onSelect = onSelect;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored flags are passed with their lowest bit set, but the field itself keeps its
        // value, so every re-run sends the same flags.
        PasswordListScreens.navigationDrawerContent(this.labels, this.firstCount, this.secondCount, this.thirdCount,
                this.fourthCount, this.fifthCount, this.sixthCount, this.selection, this.checked, this.onSelect,
                this.onFirstAction, this.onSecondAction, this.onThirdAction, (UiHost) obj, this.flags | 1);
        return UnitValue.INSTANCE;
    }
}
