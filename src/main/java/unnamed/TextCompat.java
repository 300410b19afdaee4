/*
 * Version-dependent helpers for handlers and text views. Several methods check the SDK level,
 * delegating to HandlerApi from API 28 or reproducing the behaviour by hand below it. The baseline
 * and line-height helpers turn a requested distance into padding or extra line spacing from the
 * paint's font metrics. The action-mode pair wraps a callback only on API 26 and 27 and unwraps it
 * from 26 on.
 */
package unnamed;

import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.ActionMode;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class TextCompat {
    public static final ColorRole scrim = ColorRole.Scrim;
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi.obtainHandler(looper);
        } else {
            // Below API 28, the three-argument Handler constructor is reached through reflection
            // with a null callback and true for the boolean.
            try {
                Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                Object[] args = new Object[3];
                args[0] = looper;
                args[1] = null;
                args[2] = Boolean.TRUE;
                return constructor.newInstance(args);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // If the constructor cannot be found or called, the failure is logged and a plain
                // Handler on the same looper is returned.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                return new Handler(looper);
            } catch (InvocationTargetException e) {
                // When the constructor itself throws, RuntimeExceptions and Errors are rethrown;
                // any other cause is logged and null is returned, so callers must handle null.
                Throwable targetException = e.getCause();
                if (targetException instanceof RuntimeException) {
                    throw (RuntimeException)targetException;
                } else if (!(targetException instanceof Error)) {
                    Logs.logError(targetException);
                    return null;
                } else {
                    throw (Error)targetException;
                }
            }
        }
    }
    public static TextLayoutParams createTextLayoutParams(EditableTextView textView) {
        if (Build.VERSION.SDK_INT >= 28) {
            return new TextLayoutParams(HandlerApi.getTextMetrics(textView));
        } else {
            // Copies the paint so later changes to the view's paint do not alter the returned
            // parameters.
            TextPaint textPaint = new TextPaint(textView.getPaint());
            TextDirectionHeuristic textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
            int breakStrategy = textView.getBreakStrategy();
            int hyphenationFrequency = textView.getHyphenationFrequency();
            // Password fields are always laid out left to right.
            if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                textDir = TextDirectionHeuristics.LTR;
            } else {
                if (Build.VERSION.SDK_INT >= 28) {
                    int variation = textView.getInputType() & 15;
                    if (variation == 3) {
                        byte digitDirection = Character.getDirectionality(HandlerApi.getDigits(DecimalFormatSymbols.getInstance(textView.getTextLocale()))[0].codePointAt(0));
                        textDir = digitDirection == 1 || digitDirection == 2 ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
                        return new TextLayoutParams(textPaint, textDir, breakStrategy, hyphenationFrequency);
                    }
                }
                // Layout direction 1 is RTL and decides the fallback heuristic.
                boolean forceRtl = textView.getLayoutDirection() == 1;
                // Maps text direction 2 to any-RTL, 3 to LTR, 4 to RTL, 5 to locale and 7 to
                // first-strong RTL. Other values keep first-strong LTR unless the layout is RTL,
                // where the default case switches to first-strong RTL.
                switch(textView.getTextDirection()) {
                    case 2:
                        textDir = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        textDir = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        textDir = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        textDir = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        if (!forceRtl) {
                            textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        }
                        break;
                    case 7:
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        if (forceRtl) {
                            textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                }
            }
            return new TextLayoutParams(textPaint, textDir, breakStrategy, hyphenationFrequency);
        }
    }
    public static void setFirstBaselineToTopHeight(TextView textView, int margin) {
        // A negative margin calls Assertions.fail and returns without touching the view; the two
        // helpers below use the same guard.
        if (margin < 0) {
            Assertions.fail();
            return;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            HandlerApi.setBaselineHeight(textView, margin);
        } else {
            Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
            // top and ascent are negative, measured upward from the baseline; with font padding
            // included, the taller top is used.
            int fontMetricsTop = textView.getIncludeFontPadding() ? fontMetrics.top : fontMetrics.ascent;
            // Top padding becomes margin + top only when the margin exceeds the font's extent. For
            // example, ascent -28 with margin 40 gives padding 12, while margin 20 leaves the
            // padding unchanged.
            if (margin > Math.abs(fontMetricsTop)) {
                int paddingLeft = textView.getPaddingLeft();
                int paddingRight = textView.getPaddingRight();
                textView.setPadding(paddingLeft, margin + fontMetricsTop, paddingRight, textView.getPaddingBottom());
            }
        }
    }
    public static void setLastBaselineToBottomHeight(TextView textView, int margin) {
        if (margin < 0) {
            Assertions.fail();
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        // bottom and descent are positive, below the baseline, so the bottom padding is margin -
        // bottom; for example, descent 7 with margin 20 gives 13. This runs on every SDK level.
        int fontMetricsBottom = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
        if (margin > Math.abs(fontMetricsBottom)) {
            int paddingLeft = textView.getPaddingLeft();
            int paddingTop = textView.getPaddingTop();
            int paddingRight = textView.getPaddingRight();
            textView.setPadding(paddingLeft, paddingTop, paddingRight, margin - fontMetricsBottom);
        }
    }
    public static void setLineHeight(TextView textView, int lineHeight) {
        if (lineHeight < 0) {
            Assertions.fail();
            return;
        }
        // getFontMetricsInt(null) returns the font's line spacing, and the difference is added as
        // extra spacing with multiplier 1. For example, spacing 19 with a request of 24 adds 5
        // pixels, and a smaller request adds negative spacing.
        int defaultLineHeight = textView.getPaint().getFontMetricsInt(null);
        if (lineHeight != defaultLineHeight) {
            float addedLineHeight = (float) (lineHeight - defaultLineHeight);
            textView.setLineSpacing(addedLineHeight, 1.0F);
        }
    }
    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback wrapper) {
        // Only an ActionModeWrapper on API 26 or later is unwrapped; anything else is returned as
        // given.
        return wrapper instanceof ActionModeWrapper && Build.VERSION.SDK_INT >= 26 ? ((ActionModeWrapper) wrapper).wrapped : wrapper;
    }
    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback memo, TextView textView) {
        // Wraps a non-null callback only on API 26 and 27 and never wraps twice; otherwise the
        // argument, including null, is returned unchanged.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27 && !(memo instanceof ActionModeWrapper) && memo != null) {
            memo = new ActionModeWrapper(memo, textView);
        }
        return memo;
    }
}
