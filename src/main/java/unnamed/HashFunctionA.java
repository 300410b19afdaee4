package unnamed;

import android.view.View;

/**
 * A composable singleton: a thin horizontal divider (the drawer puts it between its sections).
 */
public final class HashFunctionA implements TwoArgFunction {
    @Override
    public final Object invoke(Object composer, Object changed) {
        View divider = Ui.leaf((UiHost) composer, "divider", View.class);
        divider.setMinimumHeight(1);
        divider.setBackgroundColor(0x1F000000);
        return UnitValue.INSTANCE;
    }
}
