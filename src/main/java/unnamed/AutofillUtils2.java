/*
 * Static wrappers over two platform calls: reading the historical process exit records, and
 * building an inline autofill presentation.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.slice.Slice;
import android.service.autofill.InlinePresentation;
import android.widget.inline.InlinePresentationSpec;

import java.util.List;

public abstract class AutofillUtils2 {
    public static List listProcessExitReasons(ActivityManager activityManager) {
        // Passes null, 0 and 0, which request records for the caller's package, any pid and no
        // count limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static InlinePresentation createInlinePresentation(Slice slice, InlinePresentationSpec inlinePresentationSpec) {
        return new InlinePresentation(slice, inlinePresentationSpec, false);
    }
}
