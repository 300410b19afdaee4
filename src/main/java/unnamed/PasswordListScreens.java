/*
 * Draws the password list screens. mainScreen joins a repository's flows, saved selection and
 * search state, remembered helpers and effects into a modal drawer and scaffold. The other methods
 * draw parts such as the drawer sheet, title, search bar, top bar, list header, entry list, list
 * rows, OTP rows, expiry badge and empty placeholder. Each drawing method opens a restart group,
 * packs per-argument change bits into an int, then either runs its body or skips the group, and
 * finally stores a restart block holding its own arguments. Values that must outlive one pass are
 * kept with rememberedValue and updateRememberedValue, and are rebuilt only when their inputs
 * report a change. Parents hand their change bits to children by shifting them into the child's
 * slot positions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.os.LocaleList;
import android.text.format.DateUtils;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.shared.OtpCode;
import com.er.mo.apps.mypasswords.shared.OtpCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

public abstract class PasswordListScreens {
    /**
     * Cache for getTapasIcon: null until the first call builds the vector, then returned as is by
     * every later call.
     */
    public static ImageVector tapasIcon;
    /**
     * Built once when the class loads, and shared by every mainScreen call, which passes it to
     * rememberSavedWith for the drawer selection state.
     */
    public static final SqlStatement defaultStyle;

    static {
        Factory2 saveStep = new Factory2((byte) 15);
        RowMapper restoreStep = new RowMapper((byte) 28);
        defaultStyle = new SqlStatement(saveStep, restoreStep, (byte) 4);
    }

    /**
     * Each argument owns a 3-bit slot in dirty: 4 in the slot means the host reported a new value
     * and 2 means the same value. So labels uses 4 or 2, firstCount 32 or 16, and so on up to
     * onSelect at 536870912 or 268435456. The three action callbacks do not fit in the same int,
     * so they start again from the low slot in dirtyCallbacks.
     */
    public static final void navigationDrawerContent(List labels, int firstCount, int secondCount, int thirdCount,
            int fourthCount, int fifthCount, int sixthCount, Object selection, boolean checked, Action2 onSelect,
            Callback onFirstAction, Callback onSecondAction, Callback onThirdAction, UiHost host, int flags) {
        host.beginRestartGroup(-1277698102);
        int dirty = flags | (host.changed(labels) ? 4 : 2) | (host.changedInt(firstCount) ? 32 : 16)
                | (host.changedInt(secondCount) ? 256 : 128) | (host.changedInt(thirdCount) ? 2048 : 1024)
                | (host.changedInt(fourthCount) ? 16384 : 8192) | (host.changedInt(fifthCount) ? 131072 : 65536)
                | (host.changedInt(sixthCount) ? 1048576 : 524288)
                | (host.changedInstance(selection) ? 8388608 : 4194304)
                | (host.changedBoolean(checked) ? 67108864 : 33554432)
                | (host.changedInstance(onSelect) ? 536870912 : 268435456);
        int dirtyCallbacks = (host.changedInstance(onFirstAction) ? 4 : 2)
                | (host.changedInstance(onSecondAction) ? 32 : 16)
                | (host.changedInstance(onThirdAction) ? 256 : 128);
        // The mask keeps bit 0 and the low bit of each slot, and 306783378 is the masked value
        // when every slot holds its same-value code. So the second argument is false only when all
        // ten slots in dirty and the three in dirtyCallbacks (mask 0x93 against 146) read
        // unchanged. Example: if only thirdCount changed, its slot holds 2048, bit 10 is clear,
        // the comparison differs, and the body runs.
        if (host.shouldRun(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyCallbacks & 0x93) != 146)) {
            // Every drawing argument is captured by the content lambda of the drawer sheet, so the
            // sheet body reads these values and not the slots computed above.
            SecureRecordButtons.drawerSheet(null, null, 0L, 0L, null,
                    ComposableLambdas.create(-1997523290,
                            new DialogLayoutContent(selection, onSelect, fourthCount, fifthCount, sixthCount, labels,
                                    onFirstAction, onSecondAction, checked, onThirdAction, firstCount, secondCount,
                                    thirdCount),
                            host),
                    host, 1572864);
        } else {
            host.skipGroup();
        }
        // endRestartGroup may return null, so the restart block is set only when a scope comes
        // back. The block keeps every argument plus the incoming flags, so the host can call this
        // method again with the same inputs.
        RestartScope restartScope = host.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DrawerContentRestart(labels, firstCount, secondCount, thirdCount, fourthCount,
                    fifthCount, sixthCount, selection, checked, onSelect, onFirstAction, onSecondAction,
                    onThirdAction, flags);
        }
    }

    /**
     * Draws the app name in a full-width row padded 16 on every side and centred vertically. This
     * method takes no data arguments, so only flags feeds the skip test, and any nonzero flags
     * runs the body.
     */
    public static final void appTitle(int flags, UiHost host) {
        host.beginRestartGroup(-714366306);
        if (host.shouldRun(flags & 1, flags != 0)) {
            UiModifier modifier = Sizes.padAll(Modifiers.fillWidth, 16.0F);
            VerticalAlign alignment = CornerSize.centerVertically;
            RowMeasure measure = Layouts.rowMeasure(Alignments.horizontalStart, alignment, host, 48);
            // The node's key hash comes from the host's current compound key and is written to the
            // node below through keyHashSetter.
            int keyHash = Long.hashCode(host.compoundKey);
            Context2 locals = host.currentLocals();
            UiModifier materialized = (UiModifier) PublicIconKt.withComposed(host, (Modifier) modifier);
            // A layout node is created on the first pass, while the host is inserting, and reused
            // on later passes. Its measure policy, locals, key hash and modifier are then written
            // in that order before any child is added. The endGroup(true) at the end of the branch
            // closes this node.
            host.beginNode();
            if (host.inserting) {
                host.createNode(Node.factory);
            } else {
                host.reuseNode();
            }
            NodeUpdates.set(Key.measureSetter, host, measure);
            NodeUpdates.set(Key.localsSetter, host, locals);
            Integer boxedHash = keyHash;
            NodeUpdates.set(Key.keyHashSetter, host, boxedHash);
            NodeUpdates.applyKeyHash(host);
            NodeUpdates.set(Key.modifierSetter, host, materialized);
            // The text style is read from the typography value the host provides under
            // LocalValues.typography. The zeros and nulls leave the other text settings unset.
            Labels.text(StringResources.string(R.string.app_name, host), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((ThemeValues) host.consume(LocalValues.typography)).appTitleStyle, host, 0, 0,
                    131070);
            host.endGroup(true);
        } else {
            host.skipGroup();
        }
        RestartScope restartScope = host.endRestartGroup();
        if (restartScope != null) {
            // This restart block holds only flags, because this method has no other inputs to
            // replay.
            restartScope.block = new Factory2(flags);
        }
    }

    /**
     * Draws a column, centred in both directions, that fills the caller's modifier. It holds a
     * 192-unit image and a grey 21 sp message saying the list is empty. A nonzero modifier slot in
     * flags (flags & 6) means the caller already settled the change state, so the host is asked
     * only when that slot is zero.
     */
    public static final void emptyListPlaceholder(UiModifier modifier, UiHost host, int flags) {
        host.beginRestartGroup(-645778451);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = flags | (host.changed(modifier) ? 4 : 2);
        } else {
            dirty = flags;
        }
        // (dirty & 3) != 2 is false only when bit 0 is clear and the modifier slot reads
        // unchanged.
        if (host.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            // The caller's modifier comes before fillSize in the chain, so padding passed in by
            // the caller, such as the 16 top padding from listContent, sits outside the filled
            // area.
            UiModifier filled = modifier.then(Modifiers.fillSize);
            HorizontalAlign alignment = CornerSize.centerHorizontally;
            ColumnMeasure measure = ColumnLayouts.columnMeasure(Alignments.verticalCenter, alignment, host, 54);
            int keyHash = Long.hashCode(host.compoundKey);
            Context2 locals = host.currentLocals();
            UiModifier materialized = (UiModifier) PublicIconKt.withComposed(host, (Modifier) filled);
            host.beginNode();
            if (host.inserting) {
                host.createNode(Node.factory);
            } else {
                host.reuseNode();
            }
            NodeUpdates.set(Key.measureSetter, host, measure);
            NodeUpdates.set(Key.localsSetter, host, locals);
            Integer boxedHash = keyHash;
            NodeUpdates.set(Key.keyHashSetter, host, boxedHash);
            NodeUpdates.applyKeyHash(host);
            NodeUpdates.set(Key.modifierSetter, host, materialized);
            // The app name string is reused as the image description, and the image is sized to
            // 192 in both directions.
            Images.image(Painters.painter(R.drawable.ic_mtrl_circles_96px, host, 0),
                    StringResources.string(R.string.app_name, host), Modifiers.size(EmptyModifier.INSTANCE, 192.0F),
                    null, null, 0.0F, host, 392, 120);
            String message = StringResources.string(R.string.list_is_empty, host);
            Typography2 weight = Typography2.hintWeight;
            Labels.text(message, null, Colors.gray, TextUnits.sp(21), weight, Weights.regular, 0L, null, 0L, 0,
                    false, 0, 0, null, host, 1597824, 0, 261930);
            host.endGroup(true);
        } else {
            host.skipGroup();
        }
        RestartScope restartScope = host.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new BinaryFunctionAdapter(modifier, flags);
        }
    }

    /**
     * Draws a pill-shaped badge whose text and colours depend on how many days lie between the
     * expiry day and today. expiry is compared by instance and today as a long; the mask 0x13
     * against 18 skips the body only when both slots read unchanged and bit 0 is clear.
     */
    public static final void expiryBadge(ExpiryReminder expiry, long today, UiHost host, int flags) {
        host.beginRestartGroup(-437672455);
        int dirty = (host.changedInstance(expiry) ? 4 : 2) | flags | (host.changedLong(today) ? 32 : 16);
        if (host.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            // Days left until expiry decide the badge text and colours
            long daysLeft = expiry.epochDay - today;
            // Example: epochDay 105 and today 100 give 5, which is at most 7 and so SOON. A gap of
            // 8 or more gives LATER, exactly 0 gives TODAY, and any negative gap gives EXPIRED.
            ExpiryStatus status;
            if (daysLeft < 0L) {
                status = ExpiryStatus.EXPIRED;
            } else if (daysLeft == 0L) {
                status = ExpiryStatus.TODAY;
            } else if (daysLeft <= 7L) {
                status = ExpiryStatus.SOON;
            } else {
                status = ExpiryStatus.LATER;
            }
            int ordinal = status.ordinal();
            String label;
            // Ordinal 0 takes the expired string, ordinal 1 takes the today string, and ordinals 2
            // and 3 take a formatted day count. Each branch opens its own replace group with a
            // distinct key, so the host can tell which branch ran on the last pass.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        host.beginReplaceGroup(303570734);
                        host.endGroup(false);
                        Errors.unreachable();
                        return;
                    }
                    host.beginReplaceGroup(820966515);
                    // The day count is formatted by ICU MeasureFormat in WIDE width for the first
                    // locale in the current configuration, for example 5 days in English.
                    LocaleList locales = ((Configuration) host.consume(Keys.configuration)).getLocales();
                    Locale locale = Locales.primary(locales);
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // host's slot sequence stays the same whichever of them reports a change. The
                    // cached string is rebuilt when daysLeft or the locale changes, and otherwise
                    // reused.
                    boolean invalid = host.changedLong(daysLeft) | host.changed(locale);
                    Object cached = host.rememberedValue();
                    if (invalid || cached == EmptyMarker.empty) {
                        cached = MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE)
                                .format(new Measure(Long.valueOf(daysLeft), MeasureUnit.DAY));
                        host.updateRememberedValue(cached);
                    }
                    label = (String) cached;
                    host.endGroup(false);
                } else {
                    host.beginReplaceGroup(303574372);
                    label = StringResources.string(R.string.expiry_badge_today, host);
                    host.endGroup(false);
                }
            } else {
                host.beginReplaceGroup(303571942);
                label = StringResources.string(R.string.expiry_badge_expired, host);
                host.endGroup(false);
            }
            BadgeColors fallbackColors = BadgeColorsKt.expiredLight;
            boolean dark = DarkTheme.isEnabled(host);
            // Colours follow the ordinal again: 0 uses the expired pair, 1 and 2 share the soon
            // pair, and 3 uses the later pair. Each pair has a dark and a light variant, picked by
            // DarkTheme.isEnabled.
            int colorOrdinal = status.ordinal();
            BadgeColors colors;
            if (colorOrdinal != 0) {
                if (colorOrdinal != 1 && colorOrdinal != 2) {
                    if (colorOrdinal != 3) {
                        Errors.unreachable();
                        return;
                    }
                    if (dark) {
                        colors = BadgeColorsKt.laterDark;
                    } else {
                        colors = BadgeColorsKt.laterLight;
                    }
                } else if (dark) {
                    colors = BadgeColorsKt.soonDark;
                } else {
                    colors = BadgeColorsKt.soonLight;
                }
            } else if (dark) {
                colors = BadgeColorsKt.expiredDark;
            } else {
                colors = BadgeColorsKt.expiredLight;
            }
            // The surface is drawn with the pill shape and the chosen container colour, while the
            // label and the whole colour set go into the content lambda that draws the text.
            Surfaces.surface(null, Shapes.pill, colors.container, 0L, 0.0F, 0.0F,
                    ComposableLambdas.create(193536894, new BadgeText(colors, label, (byte) 29), host), host,
                    12582912, 121);
        } else {
            host.skipGroup();
        }
        RestartScope restartScope = host.endRestartGroup();
        if (restartScope != null) {
            // The restart block replays the same expiry, today and flags.
            restartScope.block = new ExpiryBadgeRestart(expiry, today, flags);
        }
    }

    /**
     * Draws a full-width card, padded 16 horizontally and 8 vertically with 16 rounded corners.
     * Its content lambda gets the context and a launcher remembered from a new contract and a
     * remembered handler that wraps onResult.
     */
    public static final void launcherCard(Callback onResult, UiHost host, int flags) {
        host.beginRestartGroup(1476514371);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (host.changedInstance(onResult) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if (host.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) host.consume(Keys.context);
            LauncherContract contract = new LauncherContract((byte) 2);
            // (dirty & 0xe) == 4 means onResult's slot reports a new callback, either from the
            // caller or from the comparison above. In that case, or when the context instance
            // changes, the handler is rebuilt so it holds the current onResult and context.
            boolean invalid = host.changedInstance(context) | (dirty & 0xe) == 4;
            Object handler = host.rememberedValue();
            if (invalid || handler == EmptyMarker.empty) {
                handler = new LauncherResultHandler(context, onResult, (byte) 6);
                host.updateRememberedValue(handler);
            }
            // The remembered handler is passed as the launcher's callback, so a rebuilt handler
            // reaches the launcher on the same pass.
            ResultLauncher launcher = Launchers.rememberLauncher(contract, (Action2) handler, host, 0);
            Cards.card(Sizes.padSymmetric(Modifiers.fillWidth, 16.0F, 8.0F), Shapes.rounded(16.0F), null, null,
                    ComposableLambdas.create(-959147759, new LauncherCardContent(context, launcher, (byte) 0), host),
                    host, 196614, 28);
        } else {
            host.skipGroup();
        }
        RestartScope restartScope = host.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps onResult and flags.
            restartScope.block = new LauncherCardRestart(onResult, flags, (byte) 2);
        }
    }

    /**
     * Draws the list column: an optional banner card, a header with the current title, an optional
     * launcher card, then the entry list or an empty placeholder. While searchActive is true, the
     * banner, header, launcher card and list are all left out. The column is padded by the start,
     * top and end of padding; the bottom goes into the list's content padding instead.
     */
    public static final void listContent(ContentPadding padding, List labels, boolean searchActive, List entries,
            Object selection, long today, boolean showLauncherCard, Callback onLauncherResult,
            ListScrollState listState, boolean showBanner, Callback onBannerClick, UiHost host, int flags) {
        host.beginRestartGroup(-30349976);
        int dirty;
        // For each argument, a nonzero caller slot (flags & 6 for padding, flags & 0x30 for labels
        // and so on) means the caller already settled the change state, so the host is asked only
        // when the slot is zero. Bits 0x40 and 0x1000 make labels and entries use changedInstance
        // instead of changed.
        if ((flags & 6) == 0) {
            dirty = (host.changed(padding) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? host.changed(labels) : host.changedInstance(labels)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= host.changedBoolean(searchActive) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= ((flags & 0x1000) == 0 ? host.changed(entries) : host.changedInstance(entries)) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= host.changedInstance(selection) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= host.changedLong(today) ? 131072 : 65536;
        }
        if ((flags & 0x180000) == 0) {
            dirty |= host.changedBoolean(showLauncherCard) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            dirty |= host.changedInstance(onLauncherResult) ? 8388608 : 4194304;
        }
        if ((flags & 0x6000000) == 0) {
            dirty |= host.changed(listState) ? 67108864 : 33554432;
        }
        if ((flags & 0x30000000) == 0) {
            dirty |= host.changedBoolean(showBanner) ? 536870912 : 268435456;
        }
        // onBannerClick is the eleventh argument. Eleven 3-bit slots do not fit after bit 0 of an
        // int, so this one is tracked alone in dirtyBanner and checked with (dirtyBanner & 3) !=
        // 2.
        int dirtyBanner = !host.changedInstance(onBannerClick) ? 2 : 4;
        if (host.shouldRun(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyBanner & 3) != 2)) {
            Context context = (Context) host.consume(Keys.context);
            Tag2 directionKey = Local.layoutDirection;
            // Start and end padding are resolved for the current layout direction, so in a
            // right-to-left layout start maps to the right edge.
            float start = Sizes.startPadding(padding, (LayoutDirection) host.consume(directionKey));
            float top = padding.top();
            float end = Sizes.endPadding(padding, (LayoutDirection) host.consume(directionKey));
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier modifier = Sizes.padEach(emptyModifier, start, top, end, 0.0F, 8);
            ColumnMeasure measure = ColumnLayouts.columnMeasure(Alignments.verticalTop, CornerSize.start, host, 0);
            int keyHash = Long.hashCode(host.compoundKey);
            Context2 locals = host.currentLocals();
            UiModifier materialized = (UiModifier) PublicIconKt.withComposed(host, (Modifier) modifier);
            host.beginNode();
            if (host.inserting) {
                host.createNode(Node.factory);
            } else {
                host.reuseNode();
            }
            NodeUpdates.set(Key.measureSetter, host, measure);
            NodeUpdates.set(Key.localsSetter, host, locals);
            Integer boxedHash = keyHash;
            NodeUpdates.set(Key.keyHashSetter, host, boxedHash);
            NodeUpdates.applyKeyHash(host);
            NodeUpdates.set(Key.modifierSetter, host, materialized);
            // The banner card is drawn only when showBanner is true and no search is active. The
            // empty replace group in the else branch keeps a group at this position in both cases.
            if (showBanner && !searchActive) {
                host.beginReplaceGroup(-1088188556);
                Cards.card(Sizes.padSymmetric(Modifiers.fillWidth, 16.0F, 8.0F), Shapes.rounded(16.0F), null, null,
                        ComposableLambdas.create(-1934335739, new BannerCardContent(onBannerClick, (byte) 0), host),
                        host, 196614, 28);
                host.endGroup(false);
            } else {
                host.beginReplaceGroup(-1087085328);
                host.endGroup(false);
            }
            if (!searchActive) {
                host.beginReplaceGroup(-1087021964);
                String title;
                if (selection != null) {
                    // A ResultEntry titles the header from its resource and a CustomField by its
                    // name. A null or any other selection falls back to the app name.
                    if (selection instanceof ResultEntry) {
                        host.beginReplaceGroup(-1420536588);
                        // Here index is passed to StringResources.string as a resource id.
                        title = StringResources.string(((ResultEntry) selection).index, host);
                        host.endGroup(false);
                    } else if (selection instanceof CustomField) {
                        host.beginReplaceGroup(-1420534026);
                        host.endGroup(false);
                        title = ((CustomField) selection).name;
                    } else {
                        host.beginReplaceGroup(-1420533069);
                        title = StringResources.string(R.string.app_name, host);
                        host.endGroup(false);
                    }
                } else {
                    host.beginReplaceGroup(-1420533069);
                    title = StringResources.string(R.string.app_name, host);
                    host.endGroup(false);
                }
                // The scrolled check is derived from listState on the first pass, stored, and then
                // reused on later passes.
                Object scrolledValue = host.rememberedValue();
                if (scrolledValue == EmptyMarker.empty) {
                    scrolledValue = DerivedStates.derive(new ScrollCheck(listState, (byte) 3));
                    host.updateRememberedValue(scrolledValue);
                }
                // The header gets a shadow once the list is scrolled
                float shadow = ((Boolean) ((StateHolder) scrolledValue).getValue()).booleanValue() ? 4.0F : 0.0F;
                long barColor = ((ViewHolderState) host.consume(ColorSchemes.local)).barColor;
                // The header spans the full width, uses the bar colour from the colour scheme, and
                // gets the 4 or 0 shadow chosen above. The title goes into the content lambda.
                Surfaces.surface(Modifiers.fillWidth.then(new LayerOrder(1.0F)), null, barColor, 0L, 0.0F, shadow,
                        ComposableLambdas.create(-11693211, new HeaderText(title, (byte) 1), host), host,
                        12582918, 90);
                host.endGroup(false);
            } else {
                host.beginReplaceGroup(-1086010992);
                host.endGroup(false);
            }
            // The launcher card appears only when no search is active, the selection is the expiry
            // filter, and showLauncherCard is true. Any other selection, including null, leaves it
            // out.
            if (!searchActive && Equality.same(selection, ExpiryFilter.INSTANCE) && showLauncherCard) {
                host.beginReplaceGroup(-1085911451);
                // dirty >> 21 & 0xe moves onLauncherResult's slot, bits 22 to 24 of dirty, into
                // bits 1 to 3, which is the first argument slot of launcherCard.
                launcherCard(onLauncherResult, host, dirty >> 21 & 0xe);
                host.endGroup(false);
            } else {
                host.beginReplaceGroup(-1085839376);
                host.endGroup(false);
            }
            if (!searchActive) {
                host.beginReplaceGroup(-1085791047);
                if (entries.isEmpty()) {
                    host.beginReplaceGroup(-1085770308);
                    // Passing 6 marks the placeholder's modifier slot as already settled, so it
                    // does not compare the freshly built padding modifier.
                    emptyListPlaceholder(Sizes.padEach(emptyModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), host, 6);
                    host.endGroup(false);
                } else {
                    host.beginReplaceGroup(-1085670271);
                    // The OTP filter selects OTP mode, the expiry filter selects expiry mode, and
                    // any other selection, including null, selects normal mode.
                    ListMode mode = Equality.same(selection, OtpFilter.INSTANCE) ? ListMode.OTP
                            : Equality.same(selection, ExpiryFilter.INSTANCE) ? ListMode.EXPIRY : ListMode.NORMAL;
                    // The list's bottom padding is the outer bottom plus 88. For example, a bottom
                    // of 24 gives 112, so the last rows can scroll 88 units past the outer
                    // padding.
                    PaddingSpec contentPadding = Sizes.paddingValues(0.0F, 0.0F, 0.0F, padding.bottom() + 88.0F, 7);
                    // The shifts move this method's slots into entryList's. entries moves from
                    // bits 10 to 12 down to 1 to 3 (>> 9). labels stays at 4 to 6. today moves
                    // from 16 to 18 down to 13 to 15 (>> 3). listState moves from 25 to 27 down to
                    // 16 to 18 (>> 9). The context, mode and contentPadding slots are left at
                    // zero, so entryList compares those itself.
                    int shifted = dirty >> 9;
                    entryList(entries, labels, context, mode, today, listState, contentPadding, host,
                            shifted & 0x70000 | (dirty >> 3 & 0xe000 | (shifted & 0xe | dirty & 0x70)), 0);
                    host.endGroup(false);
                }
                host.endGroup(false);
            } else {
                host.beginReplaceGroup(-1085246160);
                host.endGroup(false);
            }
            host.endGroup(true);
        } else {
            host.skipGroup();
        }
        RestartScope restartScope = host.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ListContentRestart(padding, labels, searchActive, entries, selection, today,
                    showLauncherCard, onLauncherResult, listState, showBanner, onBannerClick, flags);
        }
    }

    /**
     * Draws the entries as a lazy column with a scrollbar, or the empty placeholder when entries
     * is empty. In OTP mode it also launches a ticker that updates a remembered clock, which the
     * items block receives. The defaults int marks arguments the caller left out; bit 0x20 covers
     * listState.
     */
    public static final void entryList(List entries, List labels, Context context, ListMode mode, long today,
            ListScrollState listState, PaddingSpec contentPadding, UiHost host, int flags, int defaults) {
        host.beginRestartGroup(-473034659);
        int dirty;
        // Bit 8 of flags asks for an identity comparison of entries instead of an equality
        // comparison.
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? host.changed(entries) : host.changedInstance(entries)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? host.changed(labels) : host.changedInstance(labels)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= host.changedInstance(context) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= host.changedInt(mode.ordinal()) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= host.changedLong(today) ? 16384 : 8192;
        }
        ListScrollState state;
        // When bit 0x20 of defaults is set, listState was not supplied, so its slot is marked same
        // (65536) without asking the host, and a remembered state replaces it further down.
        if ((0x30000 & flags) == 0) {
            int stateBits;
            if ((defaults & 0x20) == 0) {
                state = listState;
                if (host.changed(listState)) {
                    stateBits = 131072;
                } else {
                    stateBits = 65536;
                }
            } else {
                state = listState;
                stateBits = 65536;
            }
            dirty |= stateBits;
        } else {
            state = listState;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= host.changed(contentPadding) ? 1048576 : 524288;
        }
        // Mask 0x92493 keeps bit 0 and the low bit of the seven slots; 599186 is its value when
        // all seven read unchanged.
        if (host.shouldRun(dirty & 1, (0x92493 & dirty) != 599186)) {
            host.beginDefaults();
            // With bit 0 set and defaults still valid, the defaults group is skipped and the
            // listState from the earlier pass is kept. Otherwise, a defaulted listState is
            // replaced by one remembered with initial value 0. Either way, a defaulted listState
            // has its slot bits cleared, so its placeholder value is never treated as a change.
            if ((flags & 1) != 0 && !host.defaultsInvalid()) {
                host.skipGroup();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else if ((defaults & 0x20) != 0) {
                state = ListStates.remember(0, host, 3);
                dirty &= ~0x70000;
            }
            host.endDefaults();
            boolean noEntries = entries.isEmpty();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (noEntries) {
                host.beginReplaceGroup(-387543170);
                emptyListPlaceholder(Sizes.padBy(emptyModifier, contentPadding), host, 0);
                host.endGroup(false);
            } else {
                host.beginReplaceGroup(-387370934);
                // The clock is a mutable state holding the wall time in milliseconds. It is
                // created on the first pass only and passed to the items block, so rows read the
                // time from this state.
                Object clockValue = host.rememberedValue();
                EmptyValue emptyMarker = EmptyMarker.empty;
                if (clockValue == emptyMarker) {
                    clockValue = States.mutable(System.currentTimeMillis());
                    host.updateRememberedValue(clockValue);
                }
                Result2 now = (Result2) clockValue;
                if (mode == ListMode.OTP) {
                    host.beginReplaceGroup(-387343685);
                    Object tickerValue = host.rememberedValue();
                    if (tickerValue == emptyMarker) {
                        // The ticker gets the clock state and is created once. It is launched with
                        // UnitValue.INSTANCE as its key, a value that does not change from pass to
                        // pass.
                        tickerValue = new ClockTicker(now, null, (byte) 15);
                        host.updateRememberedValue(tickerValue);
                    }
                    Effects.launch((BiCallback) tickerValue, host, UnitValue.INSTANCE);
                    host.endGroup(false);
                } else {
                    host.beginReplaceGroup(-387026555);
                    host.endGroup(false);
                }
                FillModifier fill = Modifiers.fillSize;
                BoxMeasure measure = Boxes.boxMeasure(CornerSize.topStart, false);
                int keyHash = Long.hashCode(host.compoundKey);
                Context2 locals = host.currentLocals();
                UiModifier materialized = (UiModifier) PublicIconKt.withComposed(host, fill);
                host.beginNode();
                if (host.inserting) {
                    host.createNode(Node.factory);
                } else {
                    host.reuseNode();
                }
                NodeUpdates.set(Key.measureSetter, host, measure);
                NodeUpdates.set(Key.localsSetter, host, locals);
                Integer boxedHash = keyHash;
                NodeUpdates.set(Key.keyHashSetter, host, boxedHash);
                NodeUpdates.applyKeyHash(host);
                NodeUpdates.set(Key.modifierSetter, host, materialized);
                CornerSize boxScope = CornerSize.boxScope;
                // The items block is rebuilt when entries, labels, context, mode or today reports
                // a change. listState and contentPadding are not inputs to it. When a slot came in
                // uncertain with its instance bit set (8 for entries, 0x40 for labels),
                // changedInstance decides instead.
                boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && host.changedInstance(entries))
                        | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && host.changedInstance(labels))
                        | host.changedInstance(context) | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384;
                Object itemsValue = host.rememberedValue();
                if (invalid || itemsValue == emptyMarker) {
                    EntryListItems items = new EntryListItems(entries, labels, context, mode, now, today);
                    host.updateRememberedValue(items);
                    itemsValue = items;
                }
                Action2 itemsBlock = (Action2) itemsValue;
                // dirty >> 12 moves listState (bits 16 to 18) into bits 4 to 6 and contentPadding
                // (bits 19 to 21) into bits 7 to 9, the second and third slots of
                // LazyLists.column. The 6 fills the first slot, which holds the fixed fill
                // modifier.
                int shifted = dirty >> 12;
                LazyLists.column(fill, state, contentPadding, null, null, null, false, null, itemsBlock, host,
                        shifted & 0x70 | 6 | shifted & 0x380, 504);
                // The scrollbar is aligned to the centre of the box's end edge and inset by the
                // same content padding as the list. dirty >> 15 & 0xe moves listState's slot into
                // the scrollbar's first slot.
                Scrollbars.scrollbar(state,
                        Sizes.padBy(boxScope.align(emptyModifier, CornerSize.centerEnd), contentPadding), host,
                        dirty >> 15 & 0xe);
                // The first endGroup closes the box node and the second closes the replace group
                // opened for the non-empty case.
                host.endGroup(true);
                host.endGroup(false);
            }
        } else {
            host.skipGroup();
        }
        RestartScope restartScope = host.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DelegatingComposeLambda(entries, labels, context, mode, today, state, contentPadding,
                    flags, defaults);
        }
    }

    /**
     * Draws one list row with a minimum height of 72, a headline lambda, a leading lambda built
     * from the entry, and a background that marks selection. Bit 0x10 of defaults means trailing
     * was not supplied; its slot is then marked 0x6000 without a comparison, and trailing content
     * becomes null.
     */
    public static final void entryListItem(SecureRecord entry, boolean selected, Callback onClick,
            Callback onLongClick, BiCallback trailing, UiHost host, int flags, int defaults) {
        host.beginRestartGroup(1425507002);
        int dirty = flags | (host.changedInstance(entry) ? 4 : 2) | (host.changedBoolean(selected) ? 32 : 16)
                | (host.changedInstance(onClick) ? 256 : 128) | (host.changedInstance(onLongClick) ? 2048 : 1024);
        int trailingDefault = defaults & 0x10;
        int dirtyAll;
        BiCallback trailingContent;
        if (trailingDefault != 0) {
            dirtyAll = dirty | 0x6000;
            trailingContent = trailing;
        } else {
            trailingContent = trailing;
            dirtyAll = dirty | (host.changedInstance(trailing) ? 16384 : 8192);
        }
        // Mask 0x2493 keeps bit 0 and the low bit of five slots; 9362 is its value when all five
        // read unchanged.
        if (host.shouldRun(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            trailingContent = trailingDefault != 0 ? null : trailingContent;
            long background;
            // A selected row takes the scheme's selected colour; any other row is transparent.
            if (selected) {
                host.beginReplaceGroup(-182330806);
                background = ((ViewHolderState) host.consume(ColorSchemes.local)).selectedColor;
                host.endGroup(false);
            } else {
                host.beginReplaceGroup(-182329915);
                host.endGroup(false);
                background = Colors.transparent;
            }
            // The first non-empty detail becomes the subtitle
            String primaryDetail = entry.subtitle;
            String subtitle;
            // Example: an empty subtitle and a null author with description Work give Work. If all
            // four fields are null or empty, the subtitle is the empty string.
            if (primaryDetail != null && primaryDetail.length() != 0) {
                subtitle = entry.subtitle;
                if (subtitle == null) {
                    subtitle = "";
                }
            } else {
                String secondaryDetail = entry.author;
                if (secondaryDetail != null && secondaryDetail.length() != 0) {
                    subtitle = entry.author;
                    if (subtitle == null) {
                        subtitle = "";
                    }
                } else {
                    String tertiaryDetail = entry.description;
                    if (tertiaryDetail != null && tertiaryDetail.length() != 0) {
                        subtitle = entry.description;
                        if (subtitle == null) {
                            subtitle = "";
                        }
                    } else {
                        String fallbackDetail = entry.copyright;
                        if (fallbackDetail == null || fallbackDetail.length() == 0
                                || (subtitle = entry.copyright) == null) {
                            subtitle = "";
                        }
                    }
                }
            }
            // The timestamp is turned into a span relative to the current time with a one-minute
            // minimum resolution (60000 ms), for example 5 minutes ago. It is recomputed on each
            // pass that runs this body.
            String modified = DateUtils.getRelativeTimeSpanString(entry.timestamp, System.currentTimeMillis(), 60000L)
                    .toString();
            long unspecified = Colors.unspecified;
            ViewHolderState scheme = (ViewHolderState) host.consume(ColorSchemes.local);
            ItemColors defaultColors = scheme.itemColorsCache;
            // Default item colours are resolved from the scheme's list-item tokens once and stored
            // on the scheme itself. Later rows using the same scheme reuse that ItemColors object,
            // and the disabled colours get their alpha applied.
            if (defaultColors == null) {
                long containerColor = ColorSchemes.resolve(scheme, ListItemTokens.container);
                long headlineColor = ColorSchemes.resolve(scheme, ListItemTokens.headline);
                long leadingIconColor = ColorSchemes.resolve(scheme, ListItemTokens.leadingIcon);
                long overlineColor = ColorSchemes.resolve(scheme, ListItemTokens.overline);
                long supportingColor = ColorSchemes.resolve(scheme, ListItemTokens.supporting);
                long trailingIconColor = ColorSchemes.resolve(scheme, ListItemTokens.trailingIcon);
                long disabledHeadlineBase = ColorSchemes.resolve(scheme, ListItemTokens.disabledHeadline);
                long disabledHeadlineColor = Colors.withAlpha(ListItemTokens.disabledHeadlineAlpha,
                        disabledHeadlineBase);
                long disabledLeadingBase = ColorSchemes.resolve(scheme, ListItemTokens.disabledLeadingIcon);
                long disabledLeadingColor = Colors.withAlpha(ListItemTokens.disabledLeadingIconAlpha,
                        disabledLeadingBase);
                long disabledTrailingBase = ColorSchemes.resolve(scheme, ListItemTokens.disabledTrailingIcon);
                long disabledTrailingColor = Colors.withAlpha(ListItemTokens.disabledTrailingIconAlpha,
                        disabledTrailingBase);
                defaultColors = scheme.itemColorsCache = new ItemColors(containerColor, headlineColor,
                        leadingIconColor, overlineColor, supportingColor, trailingIconColor, disabledHeadlineColor,
                        disabledLeadingColor, disabledTrailingColor);
            }
            // A colour other than unspecified overrides the default. unspecified is
            // Colors.unspecified itself, so every slot except the container keeps its default. The
            // container takes the selected or transparent background whenever that differs from
            // Colors.unspecified.
            long itemContainer = background != Colors.unspecified ? background : defaultColors.container;
            long itemHeadline = unspecified != Colors.unspecified ? unspecified : defaultColors.headline;
            long itemLeadingIcon = unspecified != Colors.unspecified ? unspecified : defaultColors.leadingIcon;
            long itemOverline = unspecified != Colors.unspecified ? unspecified : defaultColors.overline;
            long itemSupporting = unspecified != Colors.unspecified ? unspecified : defaultColors.supporting;
            long itemTrailingIcon = unspecified != Colors.unspecified ? unspecified : defaultColors.trailingIcon;
            long itemDisabledHeadline = unspecified != Colors.unspecified ? unspecified : defaultColors.disabledHeadline;
            long itemDisabledLeadingIcon = unspecified != Colors.unspecified ? unspecified : defaultColors.disabledLeadingIcon;
            long itemDisabledTrailingIcon = unspecified == Colors.unspecified ? defaultColors.disabledTrailingIcon : unspecified;
            ItemColors colors = new ItemColors(itemContainer, itemHeadline, itemLeadingIcon, itemOverline,
                    itemSupporting, itemTrailingIcon, itemDisabledHeadline, itemDisabledLeadingIcon,
                    itemDisabledTrailingIcon);
            UiModifier heightModifier = Modifiers.heightMin(EmptyModifier.INSTANCE, 72.0F, 0.0F, 2);
            Object trackerValue = host.rememberedValue();
            // combinedClickable gets the remembered interaction tracker, or a new one while the
            // slot is still empty, plus the theme's indication style. Both long-press and tap
            // callbacks are passed to it.
            UiModifier clickModifier = MyPasswordsKt.combinedClickable(heightModifier,
                    (InteractionTracker) (trackerValue == EmptyMarker.empty ? Pending.newTracker(host) : trackerValue),
                    (IndicationStyle) host.consume(Indications.local), onLongClick, onClick, 444);
            // The headline lambda gets the trailing content, the relative time, the entry and the
            // subtitle; the leading lambda gets only the entry.
            ListItems.listItem(
                    ComposableLambdas.create(410635804,
                            new EntryItemHeadline(trailingContent, modified, entry, subtitle, (byte) 6), host),
                    clickModifier,
                    ComposableLambdas.create(-1161359976, new EntryItemLeading(entry, (byte) 25), host), colors, host,
                    24582);
        } else {
            host.skipGroup();
        }
        RestartScope restartScope = host.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores trailingContent after the default was applied, together
            // with the original defaults bits.
            restartScope.block = new EntryItemRestart(entry, selected, onClick, onLongClick, trailingContent, flags,
                    defaults);
        }
    }

    /**
     * Builds the main screen. It collects the repository's flows, restores or creates the
     * selection, search and query state, remembers the helpers, and launches effects keyed on
     * labels, search activity and query. It then passes everything to a modal drawer whose content
     * and scaffold lambdas draw the screen. The repository slot is reused in several places:
     * (dirty & 0xe) == 4 stands for a repository the caller already reported as new.
     */
    public static final void mainScreen(CacheRepository repository, boolean enabled, UiHost host, int flags) {
        host.beginRestartGroup(2082096712);
        int dirty = flags | (host.changedInstance(repository) ? 4 : 2) | (host.changedBoolean(enabled) ? 32 : 16);
        if (host.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) host.consume(Keys.context);
            Object storeValue = host.rememberedValue();
            EmptySlot emptyMarker = EmptyMarker.empty;
            // One PreferenceStore is built from the context on the first pass and reused
            // afterwards. It supplies both the drawer's starting state and the banner flag.
            if (storeValue == emptyMarker) {
                storeValue = new PreferenceStore(context);
                host.updateRememberedValue(storeValue);
            }
            PreferenceStore preferenceStore = (PreferenceStore) storeValue;
            // The drawer starts open only when the stored appearance_open_label_list3 flag is
            // true; a missing flag counts as false.
            ViewModelRef drawerState = SecureRecordButtons.rememberDrawer(
                    preferenceStore.prefs.getBoolean("appearance_open_label_list3", false) ? PanelValue.Open
                            : PanelValue.Closed,
                    host, 0);
            Object scopeValue = host.rememberedValue();
            if (scopeValue == emptyMarker) {
                scopeValue = Effects.scope(host);
                host.updateRememberedValue(scopeValue);
            }
            ScopeProvider coroutineScope = (ScopeProvider) scopeValue;
            Object messageValue = host.rememberedValue();
            if (messageValue == emptyMarker) {
                messageValue = new ToggleState();
                host.updateRememberedValue(messageValue);
            }
            ToggleState messageHost = (ToggleState) messageValue;
            RememberedState barBehavior = ScrollBehaviors.pinned(AppBars.rememberState(host), host);
            // Each repository flow is collected into a state holder. Reading its value later in
            // this method, or inside the lambdas, uses the latest emitted item.
            Result2 entriesState = FlowStates.collect(repository.entries, host);
            Result2 labelsState = FlowStates.collect(repository.labels, host);
            Result2 firstCountState = FlowStates.collect(repository.firstCount, host);
            Result2 secondCountState = FlowStates.collect(repository.secondCount, host);
            Result2 thirdCountState = FlowStates.collect(repository.thirdCount, host);
            Result2 fourthCountState = FlowStates.collect(repository.fourthCount, host);
            Result2 fifthCountState = FlowStates.collect(repository.fifthCount, host);
            Result2 sixthCountState = FlowStates.collect(repository.sixthCount, host);
            Result2 searchResultsState = FlowStates.collect(repository.searchResults, host);
            Result2 settingsState = FlowStates.collect(repository.settings, host);
            // An empty inputs array gives the saved selection no inputs that could reset it. The
            // remembered factory supplies its first value, and defaultStyle is used to save and
            // restore it.
            Object[] selectionInputs = new Object[0];
            Object selectionInitValue = host.rememberedValue();
            if (selectionInitValue == emptyMarker) {
                selectionInitValue = new DefaultValueFactory((byte) 9);
                host.updateRememberedValue(selectionInitValue);
            }
            Callback selectionInit = (Callback) selectionInitValue;
            Result2 selectionState = Lazies.rememberSavedWith(selectionInputs, PasswordListScreens.defaultStyle,
                    selectionInit, host, 384);
            List labels = (List) labelsState.getValue();
            boolean selectionInvalid = host.changed(selectionState) | host.changed(labelsState);
            int repositoryBits = dirty & 0xe;
            // repositoryBits == 4 means the caller's slot already reported a new repository;
            // the instance is compared here too, so every pass takes the same slots.
            boolean syncInvalid = (repositoryBits == 4 || host.changedInstance(repository)) | selectionInvalid;
            Object syncValue = host.rememberedValue();
            if (syncInvalid || syncValue == emptyMarker) {
                syncValue = new SelectionSync(repository, selectionState, labelsState, null, (byte) 4);
                host.updateRememberedValue(syncValue);
            }
            // The sync task is rebuilt when the selection or labels state holder, or the
            // repository, changes, and it is launched with the current labels list as its key.
            Effects.launch((BiCallback) syncValue, host, labels);
            Object selection = selectionState.getValue();
            List currentLabels = (List) labelsState.getValue();
            boolean labelInvalid = host.changed(selection) | host.changed(currentLabels);
            Object labelValue = host.rememberedValue();
            if (labelInvalid || labelValue == emptyMarker) {
                // The selected label is derived from the selection state and the labels state. The
                // derived holder is recreated when the selection value or the labels list changes.
                labelValue = DerivedStates.derive(new SelectionResolver(selectionState, labelsState, (byte) 1));
                host.updateRememberedValue(labelValue);
            }
            StateHolder selectedLabel = (StateHolder) labelValue;
            Object bannerValue = host.rememberedValue();
            if (bannerValue == emptyMarker) {
                // The banner starts visible unless the stored dismissed flag is true.
                bannerValue = States.mutable(
                        !preferenceStore.prefs.getBoolean("remember_password_banner_dismissed", false));
                host.updateRememberedValue(bannerValue);
            }
            Result2 bannerVisible = (Result2) bannerValue;
            Object[] searchInputs = new Object[0];
            Object searchInitValue = host.rememberedValue();
            if (searchInitValue == emptyMarker) {
                searchInitValue = new DefaultValueFactory((byte) 10);
                host.updateRememberedValue(searchInitValue);
            }
            // Search activity and the query text are both saved with empty inputs, and each starts
            // from its own remembered factory.
            Result2 searchActive = (Result2) Lazies.rememberSaved(searchInputs, (Callback) searchInitValue, host, 48);
            Object[] queryInputs = new Object[0];
            Object queryInitValue = host.rememberedValue();
            if (queryInitValue == emptyMarker) {
                queryInitValue = new DefaultValueFactory((byte) 11);
                host.updateRememberedValue(queryInitValue);
            }
            Result2 queryState = (Result2) Lazies.rememberSaved(queryInputs, (Callback) queryInitValue, host, 48);
            // The three counts are boxed here so they can serve as keys for the task rebuilt
            // below.
            Integer fourthCount = ((Number) fourthCountState.getValue()).intValue();
            Integer fifthCount = ((Number) fifthCountState.getValue()).intValue();
            Integer sixthCount = ((Number) sixthCountState.getValue()).intValue();
            boolean countsInvalid = host.changed(selectionState) | host.changed(fourthCountState)
                    | host.changed(fifthCountState) | host.changed(sixthCountState)
                    | (repositoryBits == 4 || host.changedInstance(repository)) | host.changed(queryState);
            Object countsValue = host.rememberedValue();
            // The counts task is rebuilt when the selection, any of the three count states, the
            // repository or the query state holder changes.
            if (countsInvalid || countsValue == emptyMarker) {
                countsValue = new CountsTask(repository, selectionState, fourthCountState, fifthCountState,
                        sixthCountState, queryState, null);
                host.updateRememberedValue(countsValue);
            }
            BiCallback countsBlock = (BiCallback) countsValue;
            ApplyContext applyContext = host.applyContext;
            boolean countsChanged = host.changed(fourthCount) | host.changed(fifthCount) | host.changed(sixthCount);
            Object taskValue = host.rememberedValue();
            // A new LaunchedTask, pairing the host's apply context with the current counts block,
            // is created whenever one of the three count values changes.
            if (countsChanged || taskValue == emptyMarker) {
                taskValue = new LaunchedTask(applyContext, countsBlock);
                host.updateRememberedValue(taskValue);
            }
            LaunchedTask imageFilePicker = (LaunchedTask) taskValue;
            Object focusValue = host.rememberedValue();
            if (focusValue == emptyMarker) {
                focusValue = new FocusTarget();
                host.updateRememberedValue(focusValue);
            }
            FocusTarget nestedScrollConnection = (FocusTarget) focusValue;
            // A focus target is attached to a 1 by 1 box that is also focusable, so the screen has
            // an element the focus effect below can move focus to.
            UiModifier focusModifier = FocusModifiers
                    .requester(Modifiers.size(EmptyModifier.INSTANCE, 1.0F), nestedScrollConnection)
                    .then(FocusableModifier.INSTANCE);
            Object semanticsValue = host.rememberedValue();
            if (semanticsValue == emptyMarker) {
                semanticsValue = new RowMapper((byte) 29);
                host.updateRememberedValue(semanticsValue);
            }
            Boxes.box(Semantics.semantics(focusModifier, false, (Action2) semanticsValue), host, 0);
            FocusController focusController = (FocusController) host.consume(Local.focus);
            KeyboardHandle keyboard = (KeyboardHandle) host.consume(Local.keyboard);
            Boolean active = ((Boolean) searchActive.getValue()).booleanValue();
            // The focus effect is rebuilt when the search state holder, the focus controller or
            // the keyboard handle changes, and it is launched with the current active flag as its
            // key.
            boolean focusInvalid = host.changed(searchActive) | host.changedInstance(focusController)
                    | host.changed(keyboard);
            Object focusEffectValue = host.rememberedValue();
            if (focusInvalid || focusEffectValue == emptyMarker) {
                focusEffectValue = new FocusEffect(focusController, nestedScrollConnection, keyboard, searchActive,
                        null, (byte) 3);
                host.updateRememberedValue(focusEffectValue);
            }
            Effects.launch((BiCallback) focusEffectValue, host, active);
            Object behaviorValue = host.rememberedValue();
            if (behaviorValue == emptyMarker) {
                behaviorValue = new CacheStore();
                host.updateRememberedValue(behaviorValue);
            }
            CacheStore scrollBehavior = (CacheStore) behaviorValue;
            // The list state and the scrolled check derived from it are created here. Both are
            // handed to the scaffold lambda, so the list and the bar read the same state.
            ListScrollState listState = ListStates.remember(0, host, 3);
            Object scrolledValue = host.rememberedValue();
            if (scrolledValue == emptyMarker) {
                scrolledValue = DerivedStates.derive(new ScrollCheck(listState, (byte) 4));
                host.updateRememberedValue(scrolledValue);
            }
            StateHolder listScrolled = (StateHolder) scrolledValue;
            boolean contextChanged = host.changedInstance(context);
            Object callbackValue = host.rememberedValue();
            if (contextChanged || callbackValue == emptyMarker) {
                callbackValue = new ContextCallback(context, (byte) 10);
                host.updateRememberedValue(callbackValue);
            }
            Callback contextCallback = (Callback) callbackValue;
            String query = (String) queryState.getValue();
            boolean repositoryChanged = repositoryBits == 4 || host.changedInstance(repository);
            // The query task is rebuilt when the query state holder or the repository changes, and
            // it is launched with the current query text as its key.
            boolean queryInvalid = host.changed(queryState) | repositoryChanged;
            Object querySyncValue = host.rememberedValue();
            if (queryInvalid || querySyncValue == emptyMarker) {
                querySyncValue = new CameraCoroutine(repository, queryState, null, (byte) 11);
                host.updateRememberedValue(querySyncValue);
            }
            Effects.launch((BiCallback) querySyncValue, host, query);
            // The back action reads the drawer, the coroutine scope, search and query state, the
            // selected label, the selection, the repository and the context. It is rebuilt when
            // any of these except the scroll behaviour changes.
            boolean backInvalid = host.changed(drawerState) | host.changedInstance(coroutineScope)
                    | host.changed(searchActive) | host.changed(queryState) | host.changed(selectedLabel)
                    | host.changed(selectionState) | (repositoryBits == 4 || host.changedInstance(repository))
                    | host.changedInstance(context);
            Object backValue = host.rememberedValue();
            if (backInvalid || backValue == emptyMarker) {
                ShareAction backAction = new ShareAction(drawerState, coroutineScope, scrollBehavior,
                        repository, context, searchActive, queryState, selectedLabel, selectionState);
                host.updateRememberedValue(backAction);
                backValue = backAction;
            }
            // Back handling is always enabled; ShareAction decides what a back press does.
            BackHandlers.handle(true, (Callback) backValue, host, 6, 0);
            // The drawer content lambda and the scaffold lambda both receive the shared state
            // created above, such as the selection, drawer state and coroutine scope, so changes
            // made on one side are seen by the other.
            SecureRecordButtons.modalDrawer(
                    ComposableLambdas.create(1509821007,
                            new DrawerContent(enabled, selectionState, repository, context, coroutineScope,
                                    drawerState, labelsState, firstCountState, secondCountState, thirdCountState,
                                    fourthCountState, fifthCountState, sixthCountState, selectedLabel),
                            host),
                    null, drawerState, false, 0L,
                    ComposableLambdas.create(1349386090,
                            new MainScaffoldContent(barBehavior, scrollBehavior, entriesState, repository, context,
                                    enabled, enabled, contextCallback, searchActive, queryState, coroutineScope,
                                    drawerState, selectedLabel, searchResultsState, messageHost, listScrolled,
                                    listState, preferenceStore, settingsState, bannerVisible),
                            host),
                    host, 196614);
        } else {
            host.skipGroup();
        }
        RestartScope restartScope = host.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores the repository, enabled and flags.
            restartScope.block = new ContentLambda2(repository, enabled, flags, (byte) 2);
        }
    }

    /**
     * Draws a top search row. While collapsed it is 64 high, with a menu button before the field
     * and a more button after it, and the field takes the remaining width. While expanded it fills
     * the height, drops both buttons, and the field spans the full width. The result lambda gets
     * the entries, labels, context, mode, today and the status-bar height.
     */
    public static final void searchBar(boolean expanded, Action2 onExpandedChange, String query,
            Action2 onQueryChange, Callback onMenuClick, Callback onMoreClick, List entries, List labels,
            ListMode mode, long today, UiHost host, int flags) {
        host.beginRestartGroup(2030079039);
        int dirty = flags | (host.changedBoolean(expanded) ? 4 : 2)
                | (host.changedInstance(onExpandedChange) ? 32 : 16) | (host.changed(query) ? 256 : 128)
                | (host.changedInstance(onQueryChange) ? 2048 : 1024)
                | (host.changedInstance(onMenuClick) ? 16384 : 8192)
                | (host.changedInstance(onMoreClick) ? 131072 : 65536) | (host.changed(entries) ? 1048576 : 524288)
                | (host.changedInt(mode.ordinal()) ? 67108864 : 33554432)
                | (host.changedLong(today) ? 536870912 : 268435456);
        if (host.shouldRun(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            Context context = (Context) host.consume(Keys.context);
            KeyboardHandle keyboard = (KeyboardHandle) host.consume(Local.keyboard);
            WeakHashMap insetsCache = InsetsHolder.holders;
            InsetsValue statusBars = WindowInsetsAccess.current(host).statusBars;
            // The top inset is the status-bar top inset converted from pixels to dp with the
            // current density. For example, 72 pixels at density 3 gives 24.
            float topInset = ((ScreenDensity) host.consume(Local.density)).toDp(statusBars.current().top);
            VerticalAlign alignment = CornerSize.centerVertically;
            UiModifier fillWidth = Modifiers.fillWidth;
            // The bar colour is painted over the full width before the status-bar padding is
            // applied, so the colour also extends behind the status bar.
            UiModifier barModifier = InsetsPaddings.padding(
                    Backgrounds.background(fillWidth.then(new LayerOrder(2.0F)),
                            ((ViewHolderState) host.consume(ColorSchemes.local)).barColor, RectShapes.rectangle),
                    InsetsPaddings.statusBars);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Horizontal padding is 4 and vertical padding is 0. Expanded fills the available
            // height; collapsed uses a fixed 64.
            UiModifier rowModifier = Sizes.padSymmetricMasked(
                    barModifier.then(expanded ? Modifiers.fillHeight(emptyModifier)
                            : Modifiers.height(emptyModifier, 64.0F)),
                    4.0F, 0.0F, 2);
            RowMeasure measure = Layouts.rowMeasure(Alignments.horizontalStart, alignment, host, 48);
            int keyHash = Long.hashCode(host.compoundKey);
            Context2 locals = host.currentLocals();
            UiModifier materialized = (UiModifier) PublicIconKt.withComposed(host, (Modifier) rowModifier);
            host.beginNode();
            if (host.inserting) {
                host.createNode(Node.factory);
            } else {
                host.reuseNode();
            }
            NodeUpdates.set(Key.measureSetter, host, measure);
            NodeUpdates.set(Key.localsSetter, host, locals);
            Integer boxedHash = keyHash;
            NodeUpdates.set(Key.keyHashSetter, host, boxedHash);
            NodeUpdates.applyKeyHash(host);
            NodeUpdates.set(Key.modifierSetter, host, materialized);
            if (!expanded) {
                host.beginReplaceGroup(-241845445);
                // dirty >> 12 & 0xe moves onMenuClick's slot, bits 13 to 15, into the icon
                // button's first slot.
                IconButtons.iconButton(onMenuClick, Offsets.nudge(0.0F, 1), false, null, null, ToolbarIcons.leading,
                        host, dirty >> 12 & 0xe | 0x180030, 60);
                host.endGroup(false);
            } else {
                host.beginReplaceGroup(-241626337);
                host.endGroup(false);
            }
            UiModifier fieldModifier = !expanded ? new WeightModifier(1.0F, true) : fillWidth;
            SearchBarStyle style = new SearchBarStyle();
            ComposableBlock inputField = ComposableLambdas.create(1240705731,
                    new SearchInput(query, onQueryChange, keyboard, expanded, onExpandedChange), host);
            ComposableBlock results = ComposableLambdas.create(-1232197686,
                    new SearchResults(entries, labels, context, mode, today, topInset), host);
            // dirty << 3 moves expanded (bits 1 to 3) and onExpandedChange (bits 4 to 6) up into
            // the second and third slots of SearchBars.searchBar.
            int shifted = dirty << 3;
            SearchBars.searchBar(inputField, expanded, onExpandedChange, fieldModifier, null, null, style, results,
                    host, shifted & 0x70 | 0x30000006 | shifted & 0x380);
            if (!expanded) {
                host.beginReplaceGroup(-239323068);
                // dirty >> 15 & 0xe moves onMoreClick's slot, bits 16 to 18, into the icon
                // button's first slot.
                IconButtons.iconButton(onMoreClick, Offsets.nudge(0.0F, 1), false, null, null, ToolbarIcons.trailing,
                        host, dirty >> 15 & 0xe | 0x180030, 60);
                host.endGroup(false);
            } else {
                host.beginReplaceGroup(-238928097);
                host.endGroup(false);
            }
            host.endGroup(true);
        } else {
            host.skipGroup();
        }
        RestartScope restartScope = host.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SearchBarRestart(expanded, onExpandedChange, query, onQueryChange, onMenuClick,
                    onMoreClick, entries, labels, mode, today, flags);
        }
    }

    /**
     * Draws one OTP entry as a clickable card: a header row with a 42 icon and the title, then one
     * row per OTP field showing the current code and a circular countdown. Tapping a code row runs
     * a remembered task built from the context and the code text. Codes are computed from
     * nowMillis, so each pass that runs this body shows codes for that instant.
     */
    public static final void otpEntryItem(Context context, SecureRecord entry, boolean selected, long nowMillis,
            Callback onClick, Callback onLongClick, UiHost host, int flags) {
        KeySetter modifierSetter = Key.modifierSetter;
        KeySetter keyHashSetter = Key.keyHashSetter;
        KeySetter localsSetter = Key.localsSetter;
        KeySetter measureSetter = Key.measureSetter;
        VerticalAlign centerVertically = CornerSize.centerVertically;
        HorizontalAlign start = CornerSize.start;
        host.beginRestartGroup(463750807);
        int dirty = flags | (host.changedInstance(context) ? 4 : 2) | (host.changedInstance(entry) ? 32 : 16)
                | (host.changedBoolean(selected) ? 256 : 128) | (host.changedLong(nowMillis) ? 2048 : 1024)
                | (host.changedInstance(onClick) ? 16384 : 8192) | (host.changedInstance(onLongClick) ? 131072 : 65536);
        // Mask 0x12493 keeps bit 0 and the low bit of six slots; 74898 is its value when all six
        // read unchanged.
        if (host.shouldRun(dirty & 1, (0x12493 & dirty) != 74898)) {
            long background;
            if (selected) {
                host.beginReplaceGroup(-1012065689);
                background = ((ViewHolderState) host.consume(ColorSchemes.local)).selectedColor;
                host.endGroup(false);
            } else {
                host.beginReplaceGroup(-1012064798);
                host.endGroup(false);
                background = Colors.transparent;
            }
            // Only fields of type 1 carry OTP secrets
            Iterable fields = entry.customFields;
            Iterable otpFields;
            if (fields != null) {
                // The field list is copied into a new list holding only the matching fields. A
                // null field list becomes an empty list, so no code rows are drawn.
                ArrayList filtered = new ArrayList<>();
                otpFields = filtered;
                for (Object field : fields) {
                    if (((FieldEntry) field).type == 1) {
                        filtered.add(field);
                    }
                }
            } else {
                otpFields = CollectionsKt.emptyList();
            }
            FillModifier fillWidth = Modifiers.fillWidth;
            UiModifier backgroundModifier = Backgrounds.background(fillWidth, background, RectShapes.rectangle);
            Object trackerValue = host.rememberedValue();
            EmptyValue emptyMarker = EmptyMarker.empty;
            // The background is painted first, then click handling is added, and the 16 by 8
            // padding comes last, so the padding lies inside the clickable, coloured area.
            UiModifier cardModifier = Sizes.padSymmetric(MyPasswordsKt.combinedClickable(backgroundModifier,
                    (InteractionTracker) (trackerValue == emptyMarker ? Pending.newTracker(host) : trackerValue),
                    (IndicationStyle) host.consume(Indications.local), onLongClick, onClick, 444), 16.0F, 8.0F);
            VerticalArrangement verticalTop = Alignments.verticalTop;
            ColumnMeasure cardMeasure = ColumnLayouts.columnMeasure(verticalTop, start, host, 0);
            int cardKeyHash = Long.hashCode(host.compoundKey);
            Context2 cardLocals = host.currentLocals();
            UiModifier cardMaterialized = (UiModifier) PublicIconKt.withComposed(host, (Modifier) cardModifier);
            host.beginNode();
            boolean inserting = host.inserting;
            NodeFactory nodeFactory = Node.factory;
            if (inserting) {
                host.createNode(nodeFactory);
            } else {
                host.reuseNode();
            }
            NodeUpdates.set(measureSetter, host, cardMeasure);
            NodeUpdates.set(localsSetter, host, cardLocals);
            // Sizes2.setKeyHash writes the compound key hash, as the separate boxing, set and
            // applyKeyHash steps do in the other methods.
            Sizes2.setKeyHash(cardKeyHash, host, keyHashSetter, host);
            NodeUpdates.set(modifierSetter, host, cardMaterialized);
            HorizontalArrangement horizontalStart = Alignments.horizontalStart;
            RowMeasure headerMeasure = Layouts.rowMeasure(horizontalStart, centerVertically, host, 48);
            int headerKeyHash = Long.hashCode(host.compoundKey);
            Context2 headerLocals = host.currentLocals();
            UiModifier headerMaterialized = (UiModifier) PublicIconKt.withComposed(host, fillWidth);
            host.beginNode();
            if (host.inserting) {
                host.createNode(nodeFactory);
            } else {
                host.reuseNode();
            }
            NodeUpdates.set(measureSetter, host, headerMeasure);
            NodeUpdates.set(localsSetter, host, headerLocals);
            Sizes2.setKeyHash(headerKeyHash, host, keyHashSetter, host);
            NodeUpdates.set(modifierSetter, host, headerMaterialized);
            String iconTitle = entry.title;
            String iconText = iconTitle == null ? "" : iconTitle;
            // position is narrowed to int for the icon. A value outside the int range would wrap.
            int iconIndex = (int) entry.position;
            long iconColor = entry.color;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The icon is 42 wide and is followed by a 16 spacer, so the title starts 58 from the
            // row's start.
            TextKt2.entryIcon(iconText, iconIndex, iconColor, Modifiers.size(emptyModifier, 42.0F), host, 3072);
            Dividers.spacer(host, Modifiers.width(emptyModifier, 16.0F));
            WeightModifier titleWeight = new WeightModifier(1.0F, true);
            ColumnMeasure titleMeasure = ColumnLayouts.columnMeasure(verticalTop, start, host, 0);
            int titleKeyHash = Long.hashCode(host.compoundKey);
            Context2 titleLocals = host.currentLocals();
            UiModifier titleMaterialized = (UiModifier) PublicIconKt.withComposed(host, (Modifier) titleWeight);
            host.beginNode();
            if (host.inserting) {
                host.createNode(nodeFactory);
            } else {
                host.reuseNode();
            }
            NodeUpdates.set(measureSetter, host, titleMeasure);
            NodeUpdates.set(localsSetter, host, titleLocals);
            Sizes2.setKeyHash(titleKeyHash, host, keyHashSetter, host);
            NodeUpdates.set(modifierSetter, host, titleMaterialized);
            String title = entry.title;
            String titleText = title == null ? "" : title;
            Labels.text(titleText, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    ((ThemeValues) host.consume(LocalValues.typography)).entryTitleStyle, host, 0, 24960, 110590);
            // These two calls close the title column and then the header row, in reverse order of
            // opening.
            host.endGroup(true);
            host.endGroup(true);
            ColumnMeasure codesMeasure = ColumnLayouts.columnMeasure(verticalTop, start, host, 0);
            int codesKeyHash = Long.hashCode(host.compoundKey);
            Context2 codesLocals = host.currentLocals();
            UiModifier codesMaterialized = (UiModifier) PublicIconKt.withComposed(host, fillWidth);
            host.beginNode();
            if (host.inserting) {
                host.createNode(nodeFactory);
            } else {
                host.reuseNode();
            }
            NodeUpdates.set(measureSetter, host, codesMeasure);
            NodeUpdates.set(localsSetter, host, codesLocals);
            Sizes2.setKeyHash(codesKeyHash, host, keyHashSetter, host);
            NodeUpdates.set(modifierSetter, host, codesMaterialized);
            // The per-field rows sit inside one replace group, so a change in the number of OTP
            // fields stays within that group.
            host.beginReplaceGroup(1733770749);
            for (FieldEntry field : (Iterable<FieldEntry>) otpFields) {
                // The time is passed in whole seconds. For example, nowMillis 1500 gives 1.
                OtpCode code = OtpCodes.generate(field.value, nowMillis / 1000L);
                String formatted;
                // With no code or no formatted text, the raw field value is shown, and a null
                // value becomes the empty string.
                if (code == null || (formatted = code.getFormatted()) == null) {
                    formatted = field.value;
                    if (formatted == null) {
                        formatted = "";
                    }
                }
                float progress;
                if (code != null) {
                    progress = code.getProgress();
                } else {
                    progress = 0.0F;
                }
                // The indicator colour changes as the code's remaining time runs low
                long indicatorColor;
                // More than one third of the period left uses the accent colour, more than one
                // sixth uses a fixed colour, and anything lower uses the warning colour. For
                // example, 0.25 takes the fixed colour and 0.1 the warning colour.
                if (progress > 0.33333334F) {
                    host.beginReplaceGroup(962693156);
                    indicatorColor = ((ViewHolderState) host.consume(ColorSchemes.local)).accent;
                    host.endGroup(false);
                } else if (progress > 0.16666667F) {
                    host.beginReplaceGroup(962694830);
                    host.endGroup(false);
                    indicatorColor = ColorValues.fromArgb(4294940672L);
                } else {
                    host.beginReplaceGroup(962697634);
                    indicatorColor = ((ViewHolderState) host.consume(ColorSchemes.local)).warning;
                    host.endGroup(false);
                }
                FillModifier rowFill = Modifiers.fillWidth;
                // The copy task is rebuilt when the context instance or the displayed code
                // changes, so a tap acts on the text currently shown.
                boolean copyInvalid = host.changedInstance(context) | host.changed(formatted);
                Object copyValue = host.rememberedValue();
                if (copyInvalid || copyValue == emptyMarker) {
                    copyValue = new DispatchTask(context, formatted, (byte) 12);
                    host.updateRememberedValue(copyValue);
                }
                // The 58 start padding equals the 42 icon plus the 16 spacer, so each code lines
                // up under the title. The row also has 4 top and bottom padding.
                UiModifier rowModifier = Sizes.padEach(
                        MyPasswordsKt.clickable(rowFill, false, null, (Callback) copyValue, 15), 58.0F, 4.0F, 0.0F,
                        4.0F, 4);
                RowMeasure rowMeasure = Layouts.rowMeasure(horizontalStart, centerVertically, host, 48);
                int rowKeyHash = Long.hashCode(host.compoundKey);
                Context2 rowLocals = host.currentLocals();
                UiModifier rowMaterialized = (UiModifier) PublicIconKt.withComposed(host, (Modifier) rowModifier);
                host.beginNode();
                if (host.inserting) {
                    host.createNode(nodeFactory);
                } else {
                    host.reuseNode();
                }
                NodeUpdates.set(measureSetter, host, rowMeasure);
                NodeUpdates.set(localsSetter, host, rowLocals);
                Sizes2.setKeyHash(rowKeyHash, host, keyHashSetter, host);
                NodeUpdates.set(modifierSetter, host, rowMaterialized);
                WeightModifier codeWeight = new WeightModifier(1.0F, true);
                ColumnMeasure codeMeasure = ColumnLayouts.columnMeasure(verticalTop, start, host, 0);
                int codeKeyHash = Long.hashCode(host.compoundKey);
                Context2 codeLocals = host.currentLocals();
                UiModifier codeMaterialized = (UiModifier) PublicIconKt.withComposed(host, (Modifier) codeWeight);
                host.beginNode();
                if (host.inserting) {
                    host.createNode(nodeFactory);
                } else {
                    host.reuseNode();
                }
                NodeUpdates.set(measureSetter, host, codeMeasure);
                NodeUpdates.set(localsSetter, host, codeLocals);
                Sizes2.setKeyHash(codeKeyHash, host, keyHashSetter, host);
                NodeUpdates.set(modifierSetter, host, codeMaterialized);
                ResolvedTextStyle codeStyle = NodeUpdates.resolveStyle(
                        ((ThemeValues) host.consume(LocalValues.typography)).otpCodeStyle, host);
                Typography2 codeFontWeight = Typography2.codeWeight;
                long textColor = ((ViewHolderState) host.consume(ColorSchemes.local)).accent;
                float currentProgress = progress;
                Labels.text(formatted, null, textColor, 0L, codeFontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        codeStyle, host, 1572864, 0, 131002);
                host.endGroup(true);
                // The progress lambda is rebuilt only when the progress value changes, and returns
                // that value boxed.
                boolean progressChanged = host.changedFloat(currentProgress);
                Object progressValue = host.rememberedValue();
                if (progressChanged || progressValue == emptyMarker) {
                    progressValue = (Callback) () -> Float.valueOf(currentProgress);
                    host.updateRememberedValue(progressValue);
                }
                ProgressIndicators.circular((Callback) progressValue, Modifiers.size(emptyModifier, 24.0F),
                        indicatorColor, 0.0F, 0L, 0, 0.0F, host, 48);
                // This call closes the row node; the code column inside it was closed before the
                // progress indicator was drawn.
                host.endGroup(true);
            }
            // These three calls close the per-field replace group, the codes column and the card
            // column, in that order.
            host.endGroup(false);
            host.endGroup(true);
            host.endGroup(true);
        } else {
            host.skipGroup();
        }
        RestartScope restartScope = host.endRestartGroup();
        if (restartScope != null) {
            // The restart block replays every argument, including nowMillis, so a rerun from this
            // scope uses the same time.
            restartScope.block = new TwoArgTask(context, entry, selected, nowMillis, onClick, onLongClick, flags);
        }
    }

    /**
     * Draws the top app bar with a title lambda from titleRes, a navigation lambda and an actions
     * lambda that gets the selection and the action callbacks. The callbacks fill dirty and then
     * spill into dirtyMore and dirtyLast.
     */
    public static final void topBar(int titleRes, Object selection, TopBarScroll scrollBehavior,
            Callback onNavigationClick, Callback onFirstAction, Callback onSecondAction, Callback onThirdAction,
            Callback onFourthAction, Callback onFifthAction, Callback onSixthAction, Callback onSeventhAction,
            Callback onEighthAction, Callback onNinthAction, Callback onTenthAction, Callback onEleventhAction,
            UiHost host, int flags) {
        host.beginRestartGroup(850604416);
        int dirty = flags | (host.changedInt(titleRes) ? 4 : 2) | (host.changedInstance(selection) ? 32 : 16)
                | (host.changed(scrollBehavior) ? 256 : 128) | (host.changedInstance(onFirstAction) ? 16384 : 8192)
                | (host.changedInstance(onSecondAction) ? 131072 : 65536)
                | (host.changedInstance(onThirdAction) ? 1048576 : 524288)
                | (host.changedInstance(onFourthAction) ? 8388608 : 4194304)
                | (host.changedInstance(onFifthAction) ? 67108864 : 33554432)
                | (host.changedInstance(onSixthAction) ? 536870912 : 268435456);
        int dirtyMore = (host.changedInstance(onSeventhAction) ? 4 : 2)
                | (host.changedInstance(onEighthAction) ? 32 : 16) | (host.changedInstance(onNinthAction) ? 256 : 128)
                | (host.changedInstance(onTenthAction) ? 2048 : 1024);
        int dirtyLast = host.changedInstance(onEleventhAction) ? 16384 : 8192;
        // The first comparison covers the slots in dirty. The second ORs dirtyMore and dirtyLast,
        // whose slots do not overlap, and checks them together with mask 0x2493 against 9362.
        if (host.shouldRun(dirty & 1,
                (dirty & 0x12492493) != 306783378 || ((dirtyMore | dirtyLast) & 0x2493) != 9362)) {
            // dirty << 15 & 0x1c00000 moves scrollBehavior's slot, bits 7 to 9, up to bits 22 to
            // 24, which is the slot of the scrollBehavior argument of topAppBar.
            AppBars.topAppBar(ComposableLambdas.create(1667384636, new TopBarTitle(titleRes, (byte) 6), host), null,
                    ComposableLambdas.create(1131470586, new TopBarNavigation(onNavigationClick, (byte) 13), host),
                    ComposableLambdas.create(1993999153,
                            new TopBarActions(onFirstAction, selection, onSecondAction, onSixthAction, onFourthAction,
                                    onFifthAction, onSeventhAction, onThirdAction, onEighthAction, onNinthAction,
                                    onTenthAction, onEleventhAction),
                            host),
                    0.0F, null, null, scrollBehavior, host, dirty << 15 & 0x1c00000 | 0xd86, 114);
        } else {
            host.skipGroup();
        }
        RestartScope restartScope = host.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TopBarRestart(titleRes, selection, scrollBehavior, onNavigationClick,
                    onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, onSixthAction,
                    onSeventhAction, onEighthAction, onNinthAction, onTenthAction, onEleventhAction, flags);
        }
    }

    /**
     * Returns the cached vector if one exists. Otherwise it builds a 24 by 24 vector named
     * Filled.Tapas from one path of three closed subpaths, filled with solid black, and stores it
     * in tapasIcon before returning it.
     */
    public static final ImageVector getTapasIcon() {
        ImageVector cached = PasswordListScreens.tapasIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Tapas", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        int defaultValue = ThemeConstants.defaultValue;
        SolidBrush fill = new SolidBrush(Colors.black);
        PathSteps path = new PathSteps((byte) 0);
        // Coordinates are in the 24 by 24 viewport given to the builder. The To calls take
        // absolute points and the By calls offsets from the current point.
        path.moveTo(22.0F, 10.0F);
        path.verticalTo(1.0F);
        path.horizontalBy(-8.0F);
        path.verticalBy(9.0F);
        path.curveBy(0.0F, 1.86F, 1.28F, 3.41F, 3.0F, 3.86F);
        path.verticalTo(21.0F);
        path.horizontalBy(-2.0F);
        path.verticalBy(2.0F);
        path.horizontalBy(6.0F);
        path.verticalBy(-2.0F);
        path.horizontalBy(-2.0F);
        path.verticalBy(-7.14F);
        path.curveTo(20.72F, 13.41F, 22.0F, 11.86F, 22.0F, 10.0F);
        path.close();
        path.moveTo(20.0F, 3.0F);
        path.verticalBy(3.0F);
        path.horizontalBy(-4.0F);
        path.verticalTo(3.0F);
        path.horizontalTo(20.0F);
        path.close();
        path.moveTo(12.5F, 11.5F);
        path.curveBy(0.0F, 1.38F, -1.12F, 2.5F, -2.5F, 2.5F);
        path.horizontalTo(8.0F);
        path.verticalBy(9.0F);
        path.horizontalTo(6.0F);
        path.verticalBy(-9.0F);
        path.horizontalTo(4.0F);
        path.curveBy(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
        path.curveTo(1.5F, 10.12F, 2.62F, 9.0F, 4.0F, 9.0F);
        path.horizontalBy(2.0F);
        path.verticalTo(8.0F);
        path.horizontalTo(4.0F);
        path.curveTo(2.62F, 8.0F, 1.5F, 6.88F, 1.5F, 5.5F);
        path.curveTo(1.5F, 4.12F, 2.62F, 3.0F, 4.0F, 3.0F);
        path.horizontalBy(2.0F);
        path.verticalTo(1.0F);
        path.horizontalBy(2.0F);
        path.verticalBy(2.0F);
        path.horizontalBy(2.0F);
        path.curveBy(1.38F, 0.0F, 2.5F, 1.12F, 2.5F, 2.5F);
        path.curveTo(12.5F, 6.88F, 11.38F, 8.0F, 10.0F, 8.0F);
        path.horizontalTo(8.0F);
        path.verticalBy(1.0F);
        path.horizontalBy(2.0F);
        path.curveTo(11.38F, 9.0F, 12.5F, 10.12F, 12.5F, 11.5F);
        path.close();
        // All three subpaths go into one path entry with the same solid fill.
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        // The assignment stores the built vector and returns it, so the next call takes the early
        // return.
        return PasswordListScreens.tapasIcon = builder.build();
    }
}
