// Stand-in for AndroidX core's API 28 text/handler calls, PrecomputedTextCompat.Params, the API 26 action-mode wrapper and AppCompat's text view, plus Material 3's colour roles: thin classes over the framework.
package unnamed;

import android.content.Context;
import android.icu.text.DecimalFormatSymbols;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

final class HandlerApi {
    static Handler obtainHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    static PrecomputedText.Params getTextMetrics(TextView textView) {
        return textView.getTextMetricsParams();
    }

    static String[] getDigits(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    static void setBaselineHeight(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }
}

/**
 * A plain framework EditText in this stub, unlike AppCompat's edit text, which also applies
 * background tinting and AppCompat's text attributes.
 */
class EditableTextView extends EditText {
    EditableTextView(Context context) {
        super(context);
    }
}

final class TextLayoutParams {
    final TextPaint paint;
    final TextDirectionHeuristic textDirection;
    final int breakStrategy;
    final int hyphenationFrequency;

    TextLayoutParams(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        this.paint = paint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    TextLayoutParams(PrecomputedText.Params params) {
        this(params.getTextPaint(), params.getTextDirection(), params.getBreakStrategy(), params.getHyphenationFrequency());
    }
}

final class ActionModeWrapper implements ActionMode.Callback {
    final ActionMode.Callback wrapped;
    final TextView textView;

    ActionModeWrapper(ActionMode.Callback wrapped, TextView textView) {
        this.wrapped = wrapped;
        this.textView = textView;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrapped.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Forwards straight to the wrapped callback in this stub, unlike AndroidX's TextViewCompat
        // wrapper, which first rebuilds the menu's process-text items on API 26 and 27.
        return wrapped.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrapped.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrapped.onDestroyActionMode(mode);
    }
}

enum ColorRole {
    Scrim, OutlineVariant, Surface, OnSurface, SurfaceContainer, OnSurfaceVariant
}
