package unnamed;

import com.er.mo.apps.mypasswords.R;

/**
 * More composable singletons behind ComposeViewUtilsKt's descriptors, chosen by kind: for the
 * drawer, 24 the duplicates icon, 14 the "Upgrade" label and 16 its icon. The kinds no screen
 * shows draw nothing.
 */
public final class SharedComposableBlocks implements Function2 {
    public final byte kind;

    public SharedComposableBlocks(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        switch (kind) {
            case 14:
                PlainWidgets.text(host, StringResources.stringResource(R.string.list_upgrade, host));
                break;
            case 16:
                IconDrawer.draw(new VectorIcon("Outlined.WorkspacePremium"), null, null, 0L, host, 0, 0);
                break;
            case 24:
                IconDrawer.draw(DuplicatePasswordsFilter.INSTANCE.payload, null, null, 0L, host, 0, 0);
                break;
            default:
                break;
        }
        return UnitValue.INSTANCE;
    }
}
