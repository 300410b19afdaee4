/*
 * One Lambda2 class serves several UI callbacks. The type byte is fixed by the constructor and
 * chooses which body invoke runs; args holds that body's single captured object and defaultList
 * holds its flag. Types 0 to 2 render a screen part through a UiHost, type 3 draws a toolbar
 * action, and any other type draws an inset outline on a canvas.
 */
package unnamed;

import com.er.mo.apps.mypasswords.R;

public final class ContentLambda2 implements Lambda2 {
    public final byte type;
    public final Object args;
    public final boolean defaultList;

    public ContentLambda2(Action2 action2, boolean z) {
        this.type = (byte) 3;
        this.defaultList = z;
        this.args = action2;
    }

    public ContentLambda2(ElementModifier elementModifier, int i, int i2) {
        this.type = (byte) 0;
        this.args = elementModifier;
        // Any non-zero i2 sets defaultList, so 2 gives true and 0 gives false.
        this.defaultList = i2 != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.type) {
            case 0:
                UiHost uiHost = (UiHost) obj;
                ((Integer) obj2).getClass();
                ModifierContent.show((ElementModifier) args, uiHost, FlagUtils.normalizeFlags(1), defaultList ? 1 : 0);
                return unit;
            case 1:
                UiHost uiHost2 = (UiHost) obj;
                ((Integer) obj2).getClass();
                StateUtils.apply((ListState) args, defaultList, uiHost2, FlagUtils.normalizeFlags(1));
                return unit;
            case 2:
                UiHost uiHost3 = (UiHost) obj;
                ((Integer) obj2).getClass();
                PasswordListScreens.mainScreen((CacheRepository) args, defaultList, uiHost3, FlagUtils.normalizeFlags(9));
                return unit;
            case 3:
                Action2 action = (Action2) args;
                UiHost uiHost4 = (UiHost) obj;
                int flags = (Integer) obj2;
                // Bit 0 of flags, and whether the low two bits differ from 2, decide whether the
                // content runs. For example, flags 2 gives (0, false). When shouldExecute returns
                // false, the group is skipped.
                if (uiHost4.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    if (defaultList) {
                        uiHost4.startGroup(-1395332407);
                        boolean z = uiHost4.changed(action);
                        Object finalArg = uiHost4.rememberedValue();
                        // The StateResetAction is rebuilt only when action has changed or nothing
                        // is remembered yet, so the icon button keeps one callback across calls.
                        if (z || finalArg == EmptyMarker.EMPTY) {
                            finalArg = new StateResetAction(action, (byte) 11);
                            uiHost4.updateRememberedValue(finalArg);
                        }
                        IconButtons.iconButton((Callback) finalArg, null, false, null, null, ComposeViewUtilsKt.descriptorFive, uiHost4, 1572864, 62);
                        uiHost4.endGroup(false);
                    } else {
                        // Each branch opens a group with its own key and closes it before it
                        // returns, which keeps the start and end calls balanced.
                        uiHost4.startGroup(-1394924168);
                        IconDrawer.draw(MenuIcons.search(), StringResources.stringResource(R.string.menu_search, uiHost4), null, 0L, uiHost4, 0, 12);
                        uiHost4.endGroup(false);
                    }
                } else {
                    uiHost4.skipToGroupEnd();
                }
                return unit;
            default:
                CanvasScope canvasScope = (CanvasScope) obj;
                ColorUtils colorUtils = (ColorUtils) obj2;
                ActionRunner actionRunner = ActionRunner.INSTANCE;
                // A packed long is resolved from the handler using defaultList. The outline width
                // is ActionRunner.size converted to pixels and then halved, so 4 px gives 2.
                long samples = ((ResultHandler) args).resolve(defaultList, true);
                float width = ActionRunner.size;
                long color = colorUtils.value;
                CanvasScope.drawInset(canvasScope, samples, canvasScope.toPx(width) / 2.0f, color, null, 120);
                return unit;
        }
    }

    public ContentLambda2(ResultHandler resultHandler, boolean z) {
        this.type = (byte) 4;
        this.args = resultHandler;
        this.defaultList = z;
    }

    public ContentLambda2(Object obj, boolean z, int i, byte b) {
        this.type = b;
        this.args = obj;
        this.defaultList = z;
    }
}
