/*
 * Composable that shows the reminder list inside a dialog. The dialog's title is built from the
 * completion callback, and its content is built from the list, the action handler and the two
 * selected-key values. Each argument is compared with the composer's remembered values to decide
 * whether the body can be skipped. A restart scope is registered so that a later recomposition
 * repeats the call with the same arguments, and the null-check helper throws through the shared
 * error path when it gets null.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ReminderListKt {
    public static final void ReminderList(final ArrayList reminderModels,
                                          final Action2 onAction,
                                          final Callback onComplete, final String onSelectedMenuBtnKeyId,
                                          final long onSelectMenuBtnItemKeyId, UiHost $composer,
                                          final int changed) {
        onAction.getClass();
        onComplete.getClass();
        onSelectedMenuBtnKeyId.getClass();
        $composer.startRestartGroup(-2058712532);
        // Each argument adds either its changed bit (4, 32, 256, 2048, 16384) or the neighbouring
        // unchanged bit (2, 16, 128, 1024, 8192) to the caller's flags.
        final int realChanged = changed | ($composer.changed(reminderModels) ? 4 : 2) |
                ($composer.changedInstance(onAction) ? 32 : 16) | ($composer.changedInstance(onComplete) ? 256 : 128) |
                ($composer.changed(onSelectedMenuBtnKeyId) ? 2048 : 1024) | ($composer.changedLong(onSelectMenuBtnItemKeyId) ? 16384 : 8192);
        // Skip the body when none of the arguments changed
        if ($composer.shouldExecute(realChanged & 1, (realChanged & 9363) != 9362)) {
            final ItemSource title = ComposableLambdas.composableLambda(-32055180, new CallbackLambda(onComplete, (byte) 4), $composer);
            final ItemSource content = ComposableLambdas.composableLambda(749932921,
                    new ReminderContent(reminderModels, onAction, onSelectMenuBtnItemKeyId, onSelectedMenuBtnKeyId), $composer);
            // realChanged >> 6 & 14 shifts onComplete's flag bits 128 and 256 down to 2 and 4 for
            // the dialog call.
            ReminderDialogs.show(onComplete, title, null, null, VaultState.DEFAULT, content, null,
                    0L, 0L, 0L, 0L, null,
                    $composer, realChanged >> 6 & 14 | 0x1b0030, 0, 16284);
        } else {
            $composer.skipToGroupEnd();
        }
        final ReminderScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original changed value, not realChanged, so a restart compares the
            // arguments again.
            endRestartGroup.updateScope = new ReminderListUpdate(reminderModels, onAction, onComplete, onSelectedMenuBtnKeyId, onSelectMenuBtnItemKeyId, changed);
        }
    }

    public static void requireNotNullParam(String name, Object paramOrNull) {
        if (paramOrNull != null) {
            return;
        }
        Errors.throwParameterIsNull(name);
    }
}
