// Stand-in for Jetpack Compose pieces the list screen names: Card, the colour-scheme local, the scaffold's padding and PaddingValues, derivedStateOf, zIndex, and rememberLauncherForActivityResult with RequestPermission.
package unnamed;

/** Card: a column holding its content. */
class Cards {
    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content, UiHost host,
            int changed, int mask) {
        Ui.open(host, "card", false, modifier);
        Ui.run3(host, null, content);
        Ui.close(host);
    }
}

class ColorSchemes {
    public static final Tag2 local = Themes.key;

    /** The scheme's colour for a list item colour role: colours are not drawn, so any role gives the content colour. */
    public static long resolve(ViewHolderState scheme, int role) {
        return scheme.contentColor;
    }
}

/** The scaffold's content padding (PaddingValues); sizes are ignored, so it is none. */
interface ContentPadding extends ComposableScope {
    default float top() {
        return topPadding();
    }

    default float bottom() {
        return bottomPadding();
    }
}

/** PaddingValues handed to the list: ignored. */
final class PaddingSpec {
}

/** Modifier.zIndex: ignored. */
final class LayerOrder implements UiModifier {
    LayerOrder(float zIndex) {
    }
}

class DerivedStates {
    /** derivedStateOf: each read computes the value again. */
    public static StateHolder derive(kotlin.jvm.functions.Function0 calculation) {
        return calculation::invoke;
    }
}

/** RequestPermission: a permission name in, a Boolean out. */
final class LauncherContract extends ResultContract {
    LauncherContract(byte kind) {
        super(kind, PERMISSION);
    }
}

class Launchers {
    /** rememberLauncherForActivityResult: one launcher registered with the activity; answers go to the latest callback. */
    public static ResultLauncher rememberLauncher(ResultContract contract, Action2 onResult, UiHost host, int changed) {
        Object slot = host.rememberedValue();
        if (slot == EmptyMarker.empty) {
            LauncherSlot created = new LauncherSlot();
            created.launcher = ((BaseActivity) Ui.context(host)).registerForResult(created, contract);
            slot = created;
            host.updateRememberedValue(slot);
        }
        ((LauncherSlot) slot).onResult = onResult;
        return ((LauncherSlot) slot).launcher;
    }
}

final class LauncherSlot implements Action2 {
    ResultLauncher launcher;
    Action2 onResult;

    @Override
    public Object invoke(Object result) {
        return onResult.invoke(result);
    }
}
