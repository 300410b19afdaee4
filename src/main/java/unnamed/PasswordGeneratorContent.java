/*
 * Builds the password generator screen in three nested composable steps, all served by this one
 * class, with the density byte choosing the step. Step 0 hosts content whose body is a step 1
 * instance. Step 1 draws a surface in the current theme colour whose body is a step 2 instance.
 * Step 2 shows the password settings screen with two remembered handlers bound to the shared
 * composable. Each step calls skipToGroupEnd instead of drawing when shouldExecute returns false.
 */
package unnamed;

import com.er.mo.apps.mypasswords.PasswordGeneratorActivityComposable;

public final class PasswordGeneratorContent implements Function2 {
    /**
     * Selects the step: 0 and 1 run the cases of those numbers, and any other value runs the
     * settings screen branch.
     */
    public final byte density;
    public final PasswordGeneratorActivityComposable composable;

    public PasswordGeneratorContent(PasswordGeneratorActivityComposable composable, byte density) {
        this.density = density;
        this.composable = composable;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte variant = this.density;
        Unit unit = Unit.INSTANCE;
        PasswordGeneratorActivityComposable composable = this.composable;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                int tag = PasswordGeneratorActivityComposable.DEFAULT;
                // Only the low bits of changed are passed on. For example, changed 2 gives the
                // arguments 0 and false, and changed 3 gives 1 and true.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The hosted content is a step 1 instance built for the same composable.
                    ContentHost.show(false, false,
                            ComposableLambdas.composableLambda(1300768914, new PasswordGeneratorContent(composable, (byte) 1), composer),
                            composer, 384);
                }

                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                int tag = PasswordGeneratorActivityComposable.DEFAULT;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The colour comes from the ThemeColors read from CompositionLocals.current,
                    // and the body is a step 2 instance.
                    SurfaceLayout.layout(null, null, ((ThemeColors) composer.consume(CompositionLocals.current)).value, 0L, 0.0F, 0.0F,
                            ComposableLambdas.composableLambda(-1476964115, new PasswordGeneratorContent(composable, (byte) 2), composer),
                            composer, 12582912, 123);
                }

                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                int tag = PasswordGeneratorActivityComposable.DEFAULT;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The callback is rebuilt when the composable differs from the last one seen
                    // or the slot is still empty. Otherwise the remembered instance is reused.
                    boolean callbackChanged = composer.changed(composable);
                    Object callback = composer.rememberedValue();
                    EmptyMarker empty = ComposerConstants.Empty;
                    if (callbackChanged || callback == empty) {
                        callback = new ActionCallback(composable, (byte) 22);
                        composer.updateRememberedValue(callback);
                    }
                    // This reads the next remembered slot, so it must stay after the callback
                    // slot. Swapping the two would hand each branch the other's stored object.
                    boolean actionChanged = composer.changed(composable);
                    Object action = composer.rememberedValue();
                    if (actionChanged || action == empty) {
                        action = new ActionDispatcher2(composable, (byte) 0);
                        composer.updateRememberedValue(action);
                    }
                    PasswordUiUtils.PasswordSettingsScreen((Callback) callback, (Action2) action, composer, 0);
                }

                return unit;
            }
        }
    }
}
