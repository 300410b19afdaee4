/*
 * Composable pieces of a date picker header, plus its color set. headline and title each open a
 * restart group, fold per-argument change bits into a mask, and then either draw text or skip; on
 * exit they register a restart block that calls them again with the same arguments. Mode 0 selects
 * the picker strings and mode 1 the input strings; any other mode gives empty text or none.
 * datePickerColors builds the colors once per color scheme and caches them on that scheme.
 */
package unnamed;

import android.content.res.Configuration;

import com.er.mo.apps.mypasswords.R;

import java.util.Arrays;
import java.util.Locale;

public final class DatePickerUi {

    /**
     * The composables are instance methods, so callers reach them through this shared object.
     */
    public static final DatePickerUi instance = new DatePickerUi();

    public static final NumberRange yearRange = new NumberRange(1900, 2100, 1);
    public static final DatePickerStyle datePickerStyle = new DatePickerStyle();

    /**
     * Draws the selected date as a short formatted string, or a mode-specific placeholder when no
     * date is formatted, and attaches a spoken description built from a template. The description
     * holder is remembered in the composition, so it is rebuilt only when its text changes.
     */
    public final void headline(Long date, int mode, DateFormatCache dateFormatCache,
                               Modifier modifier, long textColor, ComposerImpl composerImpl, int flags) {
        composerImpl.startRestartGroup(1913724796);
        // Each tracked argument sets one of two bits depending on whether it changed; modifier is
        // not tracked here, so only date, mode, the cache and the color feed the skip decision.
        int mask = flags | (composerImpl.changed(date) ? 4 : 2) | (composerImpl.changedInt(mode) ? 32 : 16)
                | (composerImpl.changed(dateFormatCache) ? 256 : 128)
                | (composerImpl.changedLong(textColor) ? 16384 : 8192);
        if (composerImpl.shouldExecute((mask & 1) == 0 ? 0 : 1, (74899 & mask) != 74898)) {
            composerImpl.startDefaults();
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(2088426481);
            // The locale is read from the composition's current Configuration, so it follows
            // configuration changes.
            Configuration configuration = (Configuration) composerImpl.consume(Keys.configuration);
            composerImpl.endGroup(false);
            Locale locale = configuration.getLocales().get(0);
            DateFormatCache dateFormatCache2 = dateFormatCache;
            // The same cache formats the date twice: once for the visible headline, and once with
            // the third argument true for the description. A null result falls back to
            // mode-specific text below.
            String headline = dateFormatCache2.formatShortDate(date, locale, false);
            String description = dateFormatCache2.formatShortDate(date, locale, true);
            String template = "";
            if (description == null) {
                // Every branch opens its own replace group with a fixed key, even when it produces
                // nothing, so the group structure stays aligned between recompositions when the
                // mode or selection changes.
                composerImpl.startReplaceGroup(380185931);
                if (mode == 0) {
                    composerImpl.startReplaceGroup(843549871);
                    description = Strings.get(R.string.m3c_date_picker_no_selection_description, composerImpl);
                    composerImpl.endGroup(false);
                } else if (mode == 1) {
                    composerImpl.startReplaceGroup(843552842);
                    description = Strings.get(R.string.m3c_date_input_no_input_description, composerImpl);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(380407362);
                    composerImpl.endGroup(false);
                    description = "";
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(843542258);
                composerImpl.endGroup(false);
            }
            if (headline == null) {
                composerImpl.startReplaceGroup(380507587);
                if (mode == 0) {
                    composerImpl.startReplaceGroup(843560257);
                    headline = Strings.get(R.string.m3c_date_picker_headline, composerImpl);
                    composerImpl.endGroup(false);
                } else if (mode == 1) {
                    composerImpl.startReplaceGroup(843562784);
                    headline = Strings.get(R.string.m3c_date_input_headline, composerImpl);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(380705954);
                    composerImpl.endGroup(false);
                    headline = "";
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(843557408);
                composerImpl.endGroup(false);
            }
            if (mode == 0) {
                composerImpl.startReplaceGroup(843570444);
                template = Strings.get(R.string.m3c_date_picker_headline_description, composerImpl);
                composerImpl.endGroup(false);
            } else if (mode == 1) {
                composerImpl.startReplaceGroup(843573323);
                template = Strings.get(R.string.m3c_date_input_headline_description, composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(381043234);
                composerImpl.endGroup(false);
            }
            // Inserts the description into the template; with an unknown mode the template is
            // empty, so the result is empty.
            String format = String.format(template, Arrays.copyOf(new Object[]{description}, 1));
            boolean changedInstance = composerImpl.changed(format);
            Object remembered = composerImpl.rememberedValue();
            // The holder is rebuilt when the formatted text changed or the slot has no stored
            // value yet; otherwise the remembered holder is reused.
            if (changedInstance || remembered == SlotMarkers.empty) {
                remembered = new DeleteWorkSpecQuery(format, (byte) 3);
                composerImpl.updateRememberedValue(remembered);
            }
            // Draws the headline with the remembered description attached through the modifier's
            // semantics, passing textColor and part of the change mask to the text renderer.
            TextRenderer.draw(headline, Semantics.apply(modifier, false, (Action2) remembered), textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, (mask >> 6) & 896, 24576, 245752);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; its update block replays
        // the call with the original arguments and flags.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeadlineRestart(this, date, mode, dateFormatCache, modifier, textColor, flags);
        }
    }

    /**
     * Draws the fixed title for mode 0 or 1 and nothing for any other mode, with the same skip and
     * restart handling as headline.
     */
    public final void title(int mode, Modifier modifier, long textColor, ComposerImpl composerImpl, int flags) {
        composerImpl.startRestartGroup(-390880814);
        int mask = flags | (composerImpl.changedInt(mode) ? 4 : 2) | (composerImpl.changedLong(textColor) ? 256 : 128);
        if (composerImpl.shouldExecute((mask & 1) == 0 ? 0 : 1, (mask & 1171) != 1170)) {
            composerImpl.startDefaults();
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            if (mode == 0) {
                composerImpl.startReplaceGroup(-1974299164);
                TextRenderer.draw(Strings.get(R.string.m3c_date_picker_title, composerImpl), modifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, mask & 1008, 0, 262136);
                composerImpl.endGroup(false);
            } else if (mode == 1) {
                composerImpl.startReplaceGroup(-1974291869);
                TextRenderer.draw(Strings.get(R.string.m3c_date_input_title, composerImpl), modifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, mask & 1008, 0, 262136);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1073325776);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TitleRestart(this, mode, modifier, textColor, flags);
        }
    }

    /**
     * Builds the full color set from the current scheme on the first call and stores it on the
     * scheme, so later calls return that same object. Each disabled variant is its base role color
     * at alpha 0.38.
     */
    public static DatePickerColors datePickerColors(ComposerImpl composerImpl) {
        ViewHolderState scheme = (ViewHolderState) composerImpl.consume(ColorSchemeAccess.localScheme);
        DatePickerColors data = scheme.cachedDatePickerColors;
        if (data != null) {
            // The cached path and the building path use different group keys, which keeps the slot
            // structure consistent whichever path runs.
            composerImpl.startReplaceGroup(642290457);
            composerImpl.endGroup(false);
            return data;
        }
        composerImpl.startReplaceGroup(642416503);
        long containerColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.containerRole);
        long supportingTextColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.supportingTextRole);
        long headerTextColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.headerTextRole);
        long weekdayTextColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.weekdayTextRole);
        long subheadTextColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.subheadTextRole);
        // The selected-day container takes the scheme's content color directly instead of looking
        // up a role.
        long selectedDayContainerColor = scheme.contentColor;
        long selectedDayContentColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.selectedDayContentRole);
        long disabledSelectedDayContentColor = ColorSpec.copyWithAlpha(0.38f, ColorSchemeAccess.colorOf(scheme, ColorTokens.selectedDayContentRole));
        long currentDateColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.currentDateRole);
        long dayContentColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.dayContentRole);
        long disabledDayContentColor = ColorSpec.copyWithAlpha(0.38f, ColorSchemeAccess.colorOf(scheme, ColorTokens.dayContentRole));
        long yearContainerColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.yearContainerRole);
        long disabledYearContainerColor = ColorSpec.copyWithAlpha(0.38f, ColorSchemeAccess.colorOf(scheme, ColorTokens.yearContainerRole));
        long yearContentColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.yearContentRole);
        long disabledYearContentColor = ColorSpec.copyWithAlpha(0.38f, ColorSchemeAccess.colorOf(scheme, ColorTokens.yearContentRole));
        long selectedYearContentColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.selectedYearContentRole);
        long disabledSelectedYearContentColor = ColorSpec.copyWithAlpha(0.38f, ColorSchemeAccess.colorOf(scheme, ColorTokens.selectedYearContentRole));
        long selectedYearContainerColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.selectedYearContainerRole);
        long disabledSelectedYearContainerColor = ColorSpec.copyWithAlpha(0.38f, ColorSchemeAccess.colorOf(scheme, ColorTokens.selectedYearContainerRole));
        // Reads the same role as currentDateColor, so the two values are equal.
        long todayColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.currentDateRole);
        long dividerColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.dividerRole);
        long headlineContentColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.headlineRole);
        long titleContentColor = ColorSchemeAccess.colorOf(scheme, ColorTokens.titleRole);
        long outlineVariantColor = ColorSchemeAccess.colorOf(scheme, PackedFloatMath.outlineVariantRole);
        // The text field color set is built from the same scheme and nested in the result.
        TextFieldColorSet extra = TextFieldColorDefaults.create(scheme, composerImpl);
        DatePickerColors data2 = new DatePickerColors(containerColor, supportingTextColor, headerTextColor, weekdayTextColor, subheadTextColor, selectedDayContainerColor, selectedDayContentColor, disabledSelectedDayContentColor, currentDateColor, dayContentColor, disabledDayContentColor, yearContainerColor, disabledYearContainerColor, yearContentColor, disabledYearContentColor, selectedYearContentColor, disabledSelectedYearContentColor, selectedYearContainerColor, disabledSelectedYearContainerColor, todayColor, dividerColor, titleContentColor, headlineContentColor, outlineVariantColor, extra);
        scheme.cachedDatePickerColors = data2;
        composerImpl.endGroup(false);
        return data2;
    }
}
