package unnamed;

import com.er.mo.apps.mypasswords.R;

/**
 * Kind 13: the list's app-bar navigation icon, a close button that calls onClick (the list screen
 * clears the selection with it).
 */
public final class TopBarNavigation implements Function2 {
    public final Callback onClick;
    public final byte kind;

    public TopBarNavigation(Callback onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        PlainWidgets.button(host, StringResources.stringResource(R.string.dialog_button_close, host), onClick);
        return UnitValue.INSTANCE;
    }
}
