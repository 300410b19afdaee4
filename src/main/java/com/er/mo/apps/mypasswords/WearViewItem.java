/*
 * A LinearLayout subclass with no behaviour of its own. Its constructors all chain down to the
 * three-argument one, so layouts can inflate it by name.
 */
package com.er.mo.apps.mypasswords;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class WearViewItem extends LinearLayout {
    public WearViewItem(Context context) {
        this(context, null);
    }

    public WearViewItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearViewItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
