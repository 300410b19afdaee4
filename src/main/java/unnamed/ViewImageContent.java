/*
 * Renders a screen as three nested composable levels, with the mode byte picking the level and
 * each level creating the next with the same view state and activity. Mode 0 renders SeekBarKt
 * around a mode 1 lambda. Mode 1 renders a SafeContentRecommendationFlow surface in the theme's
 * surface color around a mode 2 lambda. Mode 2 shows LanguageListScreen for a non-null view state.
 * Every level lets the composer skip its work.
 */
package unnamed;

import com.er.mo.apps.mypasswords.ViewImageActivityComposable;

public final class ViewImageContent implements Callback2 {
    public final byte mode;

    public ViewImageContent(LabelEntry viewState, ViewImageActivityComposable activity, byte b) {
        this.mode = b;
        this.viewState = viewState;
        this.composable = activity;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        byte currentMode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ViewImageActivityComposable activity = this.composable;
        LabelEntry viewState = this.viewState;
        UiHost composer;
        switch (currentMode) {
            case 0:
                composer = (UiHost) obj;
                i = (Integer) obj2;
                // The flags come from the passed Integer: i = 3 gives (1, true) and i = 2 gives
                // (0, false); when shouldRender is false, the level calls skipRest instead.
                if (composer.shouldRender(i & 1, (i & 3) != 2)) {
                    SeekBarKt.render(false, false, LambdaFactory.create(-187238506, new ViewImageContent(viewState, activity, (byte) 1), composer), composer, 384);
                } else {
                    composer.skipRest();
                }
                return unit;
            case 1:
                composer = (UiHost) obj;
                i = (Integer) obj2;
                if (composer.shouldRender(i & 1, (i & 3) != 2)) {
                    SafeContentRecommendationFlow.render(null, null, ((ViewHolderState) composer.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, LambdaFactory.create(824194545, new ViewImageContent(viewState, activity, (byte) 2), composer), composer, 12582912, 123);

                } else {
                    composer.skipRest();
                }
                return unit;
            default:
                composer = (UiHost) obj;
                i = (Integer) obj2;
                if (composer.shouldRender(i & 1, (i & 3) != 2)) {
                    // Both paths open and close a group, each with its own key, so the group
                    // structure matches whether or not the view state is null.
                    if (viewState != null) {
                        composer.startGroup(-748287474);
                        // The non-short-circuit | runs both changed checks on every pass; the
                        // action is rebuilt when either input changed or nothing is remembered
                        // yet, and otherwise the stored instance is reused.
                        boolean h = composer.changed(activity) | composer.changed(viewState);
                        Object remembered = composer.rememberedValue();
                        EmptyMarker empty = ComposerDefaults.EMPTY;
                        if (h || remembered == empty) {
                            remembered = new ViewImageAction(activity, viewState, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Callback onAction = (Callback) remembered;
                        // The dispatch task depends only on the activity, so a changed view state
                        // keeps the remembered one.
                        boolean changedActivity = composer.changed(activity);
                        Object rememberedDispatch = composer.rememberedValue();
                        if (changedActivity || rememberedDispatch == empty) {
                            rememberedDispatch = new DispatchTask2(activity, (byte) 24);
                            composer.updateRememberedValue(rememberedDispatch);
                        }
                        LanguageListScreen.render(viewState, onAction, (Callback) rememberedDispatch, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-748038575);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipRest();
                }
                return unit;
        }
    }
    public final ViewImageActivityComposable composable;
    public final LabelEntry viewState;

}
