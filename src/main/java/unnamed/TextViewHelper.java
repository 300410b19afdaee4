/*
 * Reads the all-caps flag from a TextView's text-appearance attributes and passes it, or a value
 * set directly, to the CapsDelegate held by a CapsHelper built around the same view.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
    public final TextView textView;
    public final CapsHelper helper;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new CapsHelper(textView);
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyle) {
        TypedArray attrs2 = this.textView.getContext().obtainStyledAttributes(attrs, StyleableIds.textAppearance, defStyle, 0);
        // Stays true when index 14 is absent from the styled attributes.
        boolean allCaps = true;
        try {
            if (attrs2.hasValue(14)) {
                allCaps = attrs2.getBoolean(14, true);
            }
        } finally {
            // Recycled in finally so the TypedArray is given back even when reading throws;
            // updateAllCaps runs only after that.
            attrs2.recycle();
        }
        this.updateAllCaps(allCaps);
    }

    public final void setAllCaps(boolean value) {
        ((CapsDelegate)this.helper.delegate).setEnabled(value);
    }

    public final void updateAllCaps(boolean value) {
        ((CapsDelegate)this.helper.delegate).update(value);
    }
}
