package unnamed;

import com.er.mo.apps.mypasswords.R;

/**
 * Composable singletons behind ComposeViewUtilsKt's descriptors, chosen by kind: 7 the search
 * field's back arrow; for the drawer, 14 and 18 the "Edit labels" and "Settings" labels and the
 * others the rows' icons (5 expiring, 11 all, 12 weak, 13 a label, 15 edit labels, 16
 * favourites, 17 recent, 19 settings). The kinds no screen shows draw nothing.
 */
public final class StaticComposableBlocks implements Function2 {
    public final byte kind;

    public StaticComposableBlocks(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        Object icon;
        switch (kind) {
            case 5:
                icon = ExpiryFilter.INSTANCE.payload;
                break;
            case 7:
                icon = new VectorIcon("AutoMirrored.ArrowBack");
                break;
            case 11:
                icon = AllItemsFilter.INSTANCE.payload;
                break;
            case 12:
                icon = WeakPasswordsFilter.INSTANCE.payload;
                break;
            case 13:
                icon = new VectorIcon("Outlined.Label");
                break;
            case 14:
                PlainWidgets.text(host, StringResources.stringResource(EditLabelsDrawerItem.editLabels.index, host));
                return UnitValue.INSTANCE;
            case 15:
                icon = EditLabelsDrawerItem.editLabels.payload;
                break;
            case 16:
                icon = FavoritesFilter.INSTANCE.payload;
                break;
            case 17:
                icon = RecentFilter.INSTANCE.payload;
                break;
            case 18:
                PlainWidgets.text(host, StringResources.stringResource(R.string.list_settings, host));
                return UnitValue.INSTANCE;
            case 19:
                icon = new VectorIcon("Outlined.Settings");
                break;
            default:
                return UnitValue.INSTANCE;
        }
        IconDrawer.draw(icon, null, null, 0L, host, 0, 0);
        return UnitValue.INSTANCE;
    }
}
