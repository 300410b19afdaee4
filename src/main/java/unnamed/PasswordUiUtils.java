/*
 * Builds the password-generator settings screen and the logic behind it. PasswordSettingsScreen
 * loads a PreferenceStore and five settings from SharedPreferences into remembered state, along
 * with an empty password and a zero strength. It also remembers a launched effect keyed on those
 * five settings; the effect block receives the store, a RangeResolver and all the state holders.
 * savePrefsAndGenerate writes the settings back, generates a password when at least one character
 * class is on, and turns the estimated guess count into a level from 0 to 4. StrengthIndicator
 * draws such a level as a colored chip, and showTextWithToggle draws a labelled switch row. The
 * remaining helpers adjust packed text ranges, buffer a data flow and clamp a selection.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class PasswordUiUtils {

   /**
    * The n argument carries caller change bits: bits 1–2 describe action0 and bits 4–5 describe
    * action1. Each remembered slot below is read in a fixed order, so adding or reordering
    * remember blocks shifts every later slot.
    */
   public static final void PasswordSettingsScreen(Callback action0, Action2 action1, UiHost d, int n) {
      d.startRestartGroup(-589375613);
      int n2;
      // When the caller left action0's bits at zero, they are computed here: 4 if the instance
      // changed, 2 if it did not. For example, n = 0 with an unchanged action0 gives n2 = 2.
      if ((n & 6) == 0) {
         n2 = n | (d.changedInstance(action0) ? 4 : 2);
      } else {
         n2 = n;
      }
      // The same is done for action1 one field higher: 32 if it changed, 16 if not.
      if ((n & 0x30) == 0) {
         n2 |= d.changedInstance(action1) ? 32 : 16;
      }
      // Masking with 0x13 keeps bit 0 and the two "unchanged" bits. The value 18 (2 + 16) means
      // both callbacks are unchanged, and in that case the body is skipped.
      if (d.shouldSkip(n2 & 1, (n2 & 0x13) != 18)) {
         Context context = (Context) d.consume(CompositionLocals.CONTEXT);
         Object prefsSlot = d.rememberedValue();
         EmptyMarker empty = EmptySlot.EMPTY;
         // EMPTY marks a slot that has never been filled, so the store is created only on first
         // composition and reused afterward.
         if (prefsSlot == empty) {
            prefsSlot = new PreferenceStore(context);
            d.updateRememberedValue(prefsSlot);
         }
         PreferenceStore prefs = (PreferenceStore) prefsSlot;
         Object lengthSlot = d.rememberedValue();
         if (lengthSlot == empty) {
            // The length is stored as an int with a default of 16 and kept in a float state.
            // savePrefsAndGenerate truncates it back to an int.
            float f1 = prefs.prefs.getInt("pg_length", 16);
            FloatState lengthState = new FloatState(f1);
            d.updateRememberedValue(lengthState);
            lengthSlot = lengthState;
         }
         FloatState rs0 = (FloatState) lengthSlot;
         Object lowercaseSlot = d.rememberedValue();
         if (lowercaseSlot == empty) {
            // Every character class defaults to enabled when no preference has been saved.
            lowercaseSlot = StateFactory.mutableStateOf(prefs.prefs.getBoolean("pg_lowercase", true));
            d.updateRememberedValue(lowercaseSlot);
         }
         MutableStateHolder rs1 = (MutableStateHolder) lowercaseSlot;
         Object uppercaseSlot = d.rememberedValue();
         if (uppercaseSlot == empty) {
            uppercaseSlot = StateFactory.mutableStateOf(prefs.prefs.getBoolean("pg_uppercase", true));
            d.updateRememberedValue(uppercaseSlot);
         }
         MutableStateHolder rs2 = (MutableStateHolder) uppercaseSlot;
         Object digitsSlot = d.rememberedValue();
         if (digitsSlot == empty) {
            digitsSlot = StateFactory.mutableStateOf(prefs.prefs.getBoolean("pg_digits", true));
            d.updateRememberedValue(digitsSlot);
         }
         MutableStateHolder rs3 = (MutableStateHolder) digitsSlot;
         Object symbolsSlot = d.rememberedValue();
         if (symbolsSlot == empty) {
            symbolsSlot = StateFactory.mutableStateOf(prefs.prefs.getBoolean("pg_symbols", true));
            d.updateRememberedValue(symbolsSlot);
         }
         MutableStateHolder rs4 = (MutableStateHolder) symbolsSlot;
         Object passwordSlot = d.rememberedValue();
         if (passwordSlot == empty) {
            // The password starts empty and the strength starts at 0 until the effect fills them
            // in.
            passwordSlot = StateFactory.mutableStateOf("");
            d.updateRememberedValue(passwordSlot);
         }
         MutableStateHolder rs5 = (MutableStateHolder) passwordSlot;
         Object strengthSlot = d.rememberedValue();
         if (strengthSlot == empty) {
            strengthSlot = StateFactory.mutableStateOf(0);
            d.updateRememberedValue(strengthSlot);
         }
         MutableStateHolder rs6 = (MutableStateHolder) strengthSlot;
         Object resolverSlot = d.rememberedValue();
         if (resolverSlot == empty) {
            resolverSlot = new RangeResolver();
            d.updateRememberedValue(resolverSlot);
         }
         RangeResolver r = (RangeResolver) resolverSlot;

         // Settings that restart the save-and-generate effect when they change
         Object[] interpolator = new Object[5];
         interpolator[0] = rs0.getFloatValue();
         interpolator[1] = (Boolean) rs1.getValue();
         interpolator[2] = (Boolean) rs2.getValue();
         interpolator[3] = (Boolean) rs3.getValue();
         interpolator[4] = (Boolean) rs4.getValue();
         // The effect block is rebuilt only when the store or resolver instance changes. Changes
         // to the five settings are tracked separately through the key array below.
         boolean changed = d.changedInstance(prefs) | d.changedInstance(r);
         Object rememberedValue = d.rememberedValue();
         if (changed || rememberedValue == empty) {
            SaveSettingsEffect effect = new SaveSettingsEffect(prefs, r, rs0, rs1, rs2, rs3, rs4, rs5, rs6, null);
            d.updateRememberedValue(effect);
            rememberedValue = effect;
         }
         Action2 effectBlock = (Action2) rememberedValue;
         EffectScopeContext parentContext = d.parentContext;
         // The host compares the array length and then each of the five values. If any differs
         // from the previous pass, a new LaunchedEffectHandle holding the current block is
         // remembered.
         Object[] arrCopyOf = Arrays.copyOf(interpolator, 5);
         boolean changed4 = d.changedInt(arrCopyOf.length);
         for (Object obj4 : arrCopyOf) {
            changed4 |= d.changed(obj4);
         }
         Object rememberedValue4 = d.rememberedValue();
         if (changed4 || rememberedValue4 == empty) {
            d.updateRememberedValue(new LaunchedEffectHandle(parentContext, effectBlock));
         }
         // The first lambda wraps action0, and the content lambda captures every state holder, the
         // store, the resolver and action1. The two integer constants are passed straight through
         // and are not derived from n2.
         ScaffoldLayout.show(null, ComposableLambdas.remember(-111178425, new SharedLambda(action0, (byte) 14), d), null, null, null, 0, 0L, 0L, null,
                 ComposableLambdas.remember(-1004952878, new PasswordGeneratorScreen(rs5, rs0, rs6, rs1, rs2, rs3, rs4, prefs, r, action1), d), d, 805306416, 509);
      } else {
         d.skipToGroupEnd();
      }
      // endRestartGroup returns null when nothing needs restarting. Otherwise the scope gets a
      // block that calls this function again with the same callbacks and n.
      RestartScope scope = d.endRestartGroup();
      if (scope != null) {
         scope.block = new PasswordScreenRestart(action0, action1, n, (byte) 0);
      }
   }

   /**
    * Draws one full-width row with the label at the start and a switch at the end, spaced apart.
    * n2 packs change bits for s (bits 1–2), b (bits 4–5) and action2 (bit 7, supplied only by the
    * caller's n).
    */
   public static final void showTextWithToggle(String s, boolean b, Action2 action2, UiHost d, int n) {
      d.startRestartGroup(461326170);
      int n2 = n | (d.changed(s) ? 4 : 2) | (d.changedBoolean(b) ? 32 : 16);
      // 0x93 keeps bits 0, 1, 4 and 7. The value 146 (128 + 16 + 2) means all three arguments are
      // reported unchanged, and then the row is skipped.
      if (d.shouldSkip(n2 & 1, (n2 & 0x93) != 146)) {
         // The row takes the full width with 8 of vertical padding and no horizontal padding.
         UiModifier cj = Padding.symmetricDefault(Sizes.FULL_WIDTH, 0.0F, 8.0F, 1);
         VerticalAlignment f0 = Alignments.CENTER_VERTICALLY;
         RowMeasurePolicy xf = Rows.measurePolicy(Arrangements.SPACE_BETWEEN, f0, d, 54);
         int hashCode = Long.hashCode(d.currentKey);
         LocalValues localMap = d.localMap();
         UiModifier cj1 = Modifiers.materialize(d, cj);
         NodeFactories.INSTANCE.getClass();
         d.startReusableNode();
         if (d.inserting) {
            d.createNode(ItemBinder.CONSTRUCTOR);
         } else {
            d.useNode();
         }
         NodeUpdater.updateIfChanged(NodeSetters.SET_MEASURE_POLICY, d, xf);
         NodeUpdater.updateIfChanged(NodeSetters.SET_LOCAL_MAP, d, localMap);
         Integer integer = hashCode;
         NodeUpdater.updateIfChanged(NodeSetters.SET_KEY, d, integer);
         NodeUpdater.provideDefaultState(d);
         NodeUpdater.updateIfChanged(NodeSetters.SET_MODIFIER, d, cj1);
         // n2 & 0xe passes s's own change bits on to the label as its first parameter.
         TextLabel.show(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) d.consume(TypographyLocals.STYLES)).bodyMedium, d, n2 & 0xe, 0,
                 131070);
         // Shifting right by 3 moves b's bits 16/32 to 2/4 and action2's bit 128 to 16, which
         // lines them up with the switch's first two parameter slots.
         SwitchControl.show(b, action2, null, false, null, d, n2 >> 3 & 0x7e, 124);
         // Closes the row node opened by startReusableNode, after both children have been emitted.
         d.endReplaceableGroup(true);
      } else {
         d.skipToGroupEnd();
      }
      RestartScope scope = d.endRestartGroup();
      if (scope != null) {
         scope.block = new ToggleRowRestart(s, b, action2, n);
      }
   }

   /**
    * Draws a rounded chip with a strength label for v. Levels 3 and up also get a check icon.
    */
   public static final void StrengthIndicator(int v, UiHost i, int n) {
      int n2;
      i.startRestartGroup(-997088277);
      n2 = n | (i.changedInt(v) ? 4 : 2);
      if (i.shouldSkip(n2 & 1, (n2 & 3) != 2)) {
         long v2;
         StrengthLevel m;
         // Levels 0 and 1 both map to "Weak"; any value outside 0–4, including negatives, maps to
         // "Unknown".
         switch (v) {
            case 0:
            case 1:
               m = new StrengthLevel("Weak", new SolidBrush(Colors.color(4294962158L)), new SolidBrush(Colors.color(4291176488L)));
               break;
            case 2:
               m = new StrengthLevel("Fair", new SolidBrush(Colors.color(4294964192L)), new SolidBrush(Colors.color(4293880832L)));
               break;
            case 3:
               m = new StrengthLevel("Good", new SolidBrush(Colors.color(4294966759L)), new SolidBrush(Colors.color(4294551589L)));
               break;
            case 4:
               m = new StrengthLevel("Strong", new SolidBrush(Colors.color(4293457385L)), new SolidBrush(Colors.color(4281236786L)));
               break;
            default:
               m = new StrengthLevel("Unknown", new SolidBrush(Colors.color(4293848814L)), new SolidBrush(Colors.color(4282532418L)));
         }

         String s = (String) m.name;
         // The brush stored as error becomes the chip background, and the containerColor brush
         // becomes the color of the icon and the text.
         v2 = ((SolidBrush) m.error).value;
         final long value = ((SolidBrush) m.containerColor).value;

         VerticalAlignment f0 = Alignments.CENTER_VERTICALLY;
         RoundedShape shape = Shapes.rounded(16.0F);
         EmptyModifier zi = EmptyModifier.INSTANCE;
         // The background is clipped to a rounded shape of radius 16 and padded by 12 and 6 inside
         // it.
         UiModifier cj = Padding.symmetric(Backgrounds.background(zi, v2, shape), 12.0F, 6.0F);
         RowMeasurePolicy xf = Rows.measurePolicy(Arrangements.START, f0, i, 48);
         int hashCode = Long.hashCode(i.currentKey);
         LocalValues localMap = i.localMap();
         UiModifier cj1 = Modifiers.materialize(i, cj);
         NodeFactories.INSTANCE.getClass();
         i.startReusableNode();
         if (i.inserting) {
            i.createNode(ItemBinder.CONSTRUCTOR);
         } else {
            i.useNode();
         }
         NodeUpdater.updateIfChanged(NodeSetters.SET_MEASURE_POLICY, i, xf);
         NodeUpdater.updateIfChanged(NodeSetters.SET_LOCAL_MAP, i, localMap);
         Integer integer = hashCode;
         NodeUpdater.updateIfChanged(NodeSetters.SET_KEY, i, integer);
         NodeUpdater.provideDefaultState(i);
         NodeUpdater.updateIfChanged(NodeSetters.SET_MODIFIER, i, cj1);

         // Only "Good" (3) and "Strong" (4) show the icon. The empty group in the other branch
         // keeps the group structure aligned when the level crosses 3.
         if (v >= 3) {
            i.startReplaceableGroup(1034057956);
            // The icon is built on first use and kept in a static field, so later calls skip
            // rebuilding the path.
            VectorIcon icon = CheckCircleIconCache.icon;
            if (icon == null) {
               // Builds and caches the outlined check-circle icon
               VectorIconBuilder builder = new VectorIconBuilder("Outlined.CheckCircleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = PathFillTypes.DEFAULT;
               long fillColor = SolidBrush.DEFAULT;
               SolidFill fill = new SolidFill(fillColor);
               VectorPathBuilder path = Helpers.newPath(12.0F, 2.0F);
               path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
               path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
               path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
               path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
               path.close();
               path.moveTo(12.0F, 20.0F);
               path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
               path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
               path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
               path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
               PathHelpers.moveAndLine(path, 16.59F, 7.58F, 10.0F, 14.17F);
               path.lineToRelative(-2.59F, -2.58F);
               path.lineTo(6.0F, 13.0F);
               path.lineToRelative(4.0F, 4.0F);
               path.lineToRelative(8.0F, -8.0F);
               path.close();
               VectorIconBuilder.addPath(builder, path.nodes, fill);
               icon = builder.build();
               CheckCircleIconCache.icon = icon;
            }
            // The icon is 16 in size and tinted with the foreground color. A 4-wide spacer
            // separates it from the text.
            IconDrawer.draw(icon, null, Sizes.size(zi, 16.0F), value, i, 432, 0);
            Spacers.spacer(i, Sizes.width(zi, 4.0F));
            i.endReplaceableGroup(false);

         } else {
            i.startReplaceableGroup(1034318387);
            i.endReplaceableGroup(false);
         }

         // The label uses bodyLarge typography in the same foreground color as the icon.
         TextLabel.show(s, null, value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) i.consume(TypographyLocals.STYLES)).bodyLarge, i, 0, 0, 131066);
         i.endReplaceableGroup(true);

      } else {
         i.skipToGroupEnd();
      }
      RestartScope scope = i.endRestartGroup();
      if (scope != null) {
         scope.block = new StrengthIndicatorRestart(v, n);
      }
   }

   /**
    * Called with the current settings state. It saves the settings, regenerates the password into
    * rs5 and writes a strength level from 0 to 4 into rs6.
    */
   public static final void savePrefsAndGenerate(
           PreferenceStore p,
           GeneratorOptions r,
           ResultConsumer rs0,
           MutableStateHolder rs1,
           MutableStateHolder rs2,
           MutableStateHolder rs3,
           MutableStateHolder rs4,
           MutableStateHolder rs5,
           MutableStateHolder rs6
   ) {
      // The float length is truncated toward zero, so 16.9 is saved as 16. The same cast is used
      // again for generation.
      int length = (int) rs0.getFloatValue();
      // The length goes through an editor directly; the four flags go through the store's
      // putBoolean.
      SharedPreferences.Editor editor = p.prefs.edit();
      editor.putInt("pg_length", length);
      editor.apply();
      p.putBoolean("pg_lowercase", (Boolean) rs1.getValue());
      p.putBoolean("pg_uppercase", (Boolean) rs2.getValue());
      p.putBoolean("pg_digits", (Boolean) rs3.getValue());
      p.putBoolean("pg_symbols", (Boolean) rs4.getValue());

      // With every character class off, nothing is generated: the password is cleared and the
      // strength is set to 0.
      if (!(Boolean) rs1.getValue() &&
              !(Boolean) rs2.getValue() &&
              !(Boolean) rs3.getValue() &&
              !(Boolean) rs4.getValue()) {
         rs5.setValue("");
         rs6.setValue(0);
         return;
      }

      rs5.setValue(
              PasswordGenerator.generate(
                      (int) rs0.getFloatValue(),
                      (Boolean) rs1.getValue(),
                      (Boolean) rs2.getValue(),
                      (Boolean) rs3.getValue(),
                      (Boolean) rs4.getValue())
      );

      String value = (String) rs5.getValue();
      EstimatorContext context = r.context;
      if (value != null) {
         List emptyList = Collections.EMPTY_LIST;
         System.nanoTime();
         // The estimator searches the generated password for known patterns, with an empty list of
         // user-specific words.
         ArrayList matches = new MatchFinder(context, emptyList).findMatches(value);
         ScoreResult result = new GuessScorer(context).score(value, matches);
         System.nanoTime();
         double guesses = result.guesses;
         List matchSequence = result.sequence;
         Math.log(guesses);
         Math.log(10.0);
         if (matchSequence == null) {
            matchSequence = new ArrayList<>();
         }

         CrackTimes.format(CrackTimes.divide(guesses, 0.027777777777777776));
         CrackTimes.format(guesses / 10.0);
         CrackTimes.format(guesses / 10000.0);
         CrackTimes.format(guesses / 1E10);
         int v = 1;
         int v2;
         // Each threshold sits just above a power of ten. For example, 5e7 guesses fails the first
         // two tests and passes the third, giving level 2.
         if (guesses < 1005.0) {
            v2 = 0;
         } else if (guesses < 1.000005E06) {
            v2 = 1;
         } else if (guesses < 1.00000005E08) {
            v2 = 2;
         } else if (guesses < 1.0000000005E10) {
            v2 = 3;
         } else {
            v2 = 4;
         }
         int defaultFeedback = FeedbackLevel.DEFAULT;
         if (matchSequence.isEmpty()) {
            List warnings = Warnings.DEFAULT_FEEDBACK;
            int feedback = FeedbackLevel.DEFAULT;
         } else if (v2 > 2) {
            List warnings = Warnings.DEFAULT_FEEDBACK;
            int feedback = FeedbackLevel.DEFAULT;
         } else {
            Match bestMatch = (Match) matchSequence.get(0);
            if (matchSequence.size() > 1) {
               for (Match candidate : (List<Match>) matchSequence.subList(1, matchSequence.size())) {
                  if (candidate.tokenLength() > bestMatch.tokenLength()) {
                     bestMatch = candidate;
                  }
               }
            }
            if (matchSequence.size() != 1) {
               v = 0;
            }
            List warnings = Warnings.DEFAULT_FEEDBACK;
            switch (bestMatch.pattern.ordinal()) {
               case 1: {
                  final String dictionaryName = bestMatch.dictionaryName;
                  final boolean reversed = bestMatch.reversed;
                  final boolean l33t = bestMatch.l33t;
                  if ("passwords".equals(dictionaryName)) {
                     if (v == 0 || l33t || reversed) {
                        bestMatch.rank.getClass();
                     }
                  } else if (!"english_wikipedia".equals(dictionaryName) || v == 0) {
                     Warnings.DEFAULT_FEEDBACK.contains(dictionaryName);
                  }

                  final ArrayList<String> list = new ArrayList<String>();
                  list.add("feedback.extra.suggestions.addAnotherWord");
                  final CharSequence token = bestMatch.token;
                  SecureText lowered = SecureText.toLowerCase(token);
                  if (Patterns.UPPERCASE.matcher(token).find()) {
                     list.add("feedback.dictionary.suggestions.capitalization");
                  }
                  if (Patterns.ALL_UPPERCASE.matcher(token).find() && !lowered.equals(token)) {
                     list.add("feedback.dictionary.suggestions.allUppercase");
                  }
                  if (reversed && bestMatch.tokenLength() >= 4) {
                     list.add("feedback.dictionary.suggestions.reversed");
                  }
                  if (l33t) {
                     list.add("feedback.dictionary.suggestions.l33t");
                  }
                  lowered.close();
                  int feedback = FeedbackLevel.DEFAULT;
                  String[] suggestions = (String[]) list.toArray(new String[0]);
                  break;
               }
               case 2: {
                  int feedback = FeedbackLevel.DEFAULT;
                  break;
               }
               case 3: {
                  bestMatch.baseToken.length();
                  int feedback = FeedbackLevel.DEFAULT;
                  break;
               }
               case 4: {
                  int feedback = FeedbackLevel.DEFAULT;
                  break;
               }
               case 5: {
                  "recent_year".equals(bestMatch.regexName);
                  int feedback = FeedbackLevel.DEFAULT;
                  break;
               }
               case 6: {
                  int feedback = FeedbackLevel.DEFAULT;
                  break;
               }
               default: {
                  int feedback = FeedbackLevel.DEFAULT;
                  break;
               }
            }
         }
         // Only the level is stored; rs6 receives v2, a value from 0 to 4.
         rs6.setValue(v2);
         return;
      }
      // Reached only when the generated password read back from rs5 is null.
      NullChecks.fail("Password is null.");
   }

   // Shifts a packed text range after the span [start, end) was replaced by newLength characters
   public static final long adjustRangeAfterReplace(int start, int end, int newLength, long range) {
      // The range is unpacked from its long form. From here on, the variable start is reused to
      // hold the range's new end.
      int rangeStart = TextRanges.start(range);
      int rangeEnd = TextRanges.end(range);
      // A range that ends before the edit begins is returned unchanged. A range whose end equals
      // start falls through to the cases below.
      if (rangeEnd < start) {
         return range;
      }
      int delta;
      // The range covers the whole edit, so its end moves by delta. For example, range [3,8] with
      // [4,6] replaced by 5 characters gives delta 3 and [3,11]. A collapsed range also moves its
      // start, so [5,5] with an empty edit at 5 and newLength 2 becomes [7,7].
      if (rangeStart <= start && end <= rangeEnd) {
         delta = newLength - (end - start);
         if (rangeStart == rangeEnd) {
            rangeStart += delta;
         }
         start = rangeEnd + delta;
      } else if (rangeStart > start && rangeEnd < end) {
         start += newLength;
         rangeStart = start;
      } else if (rangeStart < end) {
         // The range starts inside the edit and ends after it. Its start moves to the end of the
         // new text, and its end shifts by delta: an edit of [2,6] with 1 new character turns
         // range [4,9] into [3,6]. When the range starts before the edit instead, start is not
         // reassigned, so the range is cut to end at the edit's start: range [3,7] with an edit of
         // [5,10] becomes [3,5].
         if (start < rangeStart) {
            rangeStart = start + newLength;
            start = newLength - (end - start) + rangeEnd;
         }
      } else {
         // The range lies at or after the edit's end, so both ends shift by delta. For example, an
         // edit of [2,4] with 5 new characters turns range [6,8] into [9,11].
         delta = newLength - (end - start);
         rangeStart += delta;
         start = rangeEnd + delta;
      }
      return RangePacker.pack(rangeStart, start);
   }

   /**
    * Accepts a capacity of zero or more, -1 or -2. A capacity of -1 becomes 0 with the oldest
    * value dropped on overflow; every other accepted capacity suspends on overflow. A fusible flow
    * merges the buffer into itself, and any other flow is wrapped.
    */
   public static DataFlow withBuffer(DataFlow flow, int capacity) {
      if (capacity < 0 && capacity != -2 && capacity != -1) {
         ArgumentChecks.fail(Helpers.concat(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
         return null;
      }
      OverflowPolicy policy;
      if (capacity == -1) {
         capacity = 0;
         policy = OverflowPolicy.DROP_OLDEST;
      } else {
         policy = OverflowPolicy.SUSPEND;
      }
      boolean fusible = flow instanceof FusibleDataFlow;
      Object emptyContext = EmptyCoroutineContext.INSTANCE;
      if (fusible) {
         return ((FusibleDataFlow) flow).fuse(emptyContext, capacity, policy);
      }
      return new BufferedDataFlow(capacity, policy, emptyContext, flow);
   }

   public static final void setSelectionClamped(TextBuffer buffer, int start, int end) {
      // Both ends are clamped to [0, text length] independently and are not reordered. For
      // example, with a length of 5, (-2, 9) becomes (0, 5), and (4, 1) stays reversed.
      buffer.setSelection(RangePacker.pack(MathUtils.coerceIn(start, 0, buffer.text.length()), MathUtils.coerceIn(end, 0, buffer.text.length())));
   }
}
