/*
 * Creates Android views in two ways. The direct factory methods construct common widgets from a
 * context and attributes. createView instead loads a view class by name, with an optional package
 * prefix, and looks up its (Context, AttributeSet) constructor. That constructor is cached under
 * the bare name and invoked with the shared mConstructorArgs array. Any failure on the reflective
 * path yields null instead of an exception. The static int arrays each hold one framework
 * attribute id for reading that attribute.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.er.mo.apps.mypasswords.R;

import java.lang.reflect.Constructor;

public class ViewInflater {
    /**
     * Each prefix ends in a dot, so prefix.concat(name) forms a fully qualified class name.
     */
    public static final String[] sClassPrefixList = new String[] {"android.widget.", "android.view.", "android.webkit."};

    /**
     * Entries are keyed by the bare name without its prefix, so after the first successful lookup
     * a name resolves to that cached constructor regardless of the prefix passed later.
     */
    public static final ConstructorCache CONSTRUCTOR_CACHE = new ConstructorCache(0);

    /**
     * createView passes this array as is, so the Context and AttributeSet must already be in slots
     * 0 and 1 when it is called.
     */
    public final Object[] mConstructorArgs = new Object[2];

    public android.widget.TextView createTextView(Context context, AttributeSet attrs) {
        return new android.widget.TextView(context, attrs);
    }

    public android.widget.Button createButton(Context context, AttributeSet attrs) {
        // The framework's default button style attribute is passed so that the button picks up the
        // themed button appearance.
        return new android.widget.Button(context, attrs, android.R.attr.buttonStyle);
    }

    public android.widget.ImageView createImageView(Context context, AttributeSet attrs) {
        return new android.widget.ImageView(context, attrs);
    }

    public android.widget.CheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new android.widget.CheckBox(context, attrs);
    }

    public android.widget.RadioButton createRadioButton(Context context, AttributeSet attrs) {
        return new android.widget.RadioButton(context, attrs);
    }

    public final View createView(Context context, String name, String prefix) {
        Constructor<? extends View> constructor = (Constructor<? extends View>) CONSTRUCTOR_CACHE.get(name);
        try {
            if (constructor == null) {
                // The class is loaded without being initialized. asSubclass rejects classes that
                // are not Views, and that rejection ends in the catch below.
                Class<? extends View> clazz = Class.forName(prefix != null ? prefix.concat(name) : name,
                        false, context.getClassLoader()).asSubclass(View.class);
                constructor = clazz.getConstructor(CONSTRUCTOR_SIGNATURE);
                CONSTRUCTOR_CACHE.put(name, constructor);
            }
            // Accessibility is set on every call, including for cached constructors.
            constructor.setAccessible(true);
            return constructor.newInstance(mConstructorArgs);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * This signature matches the two-argument constructor that views provide for creation from
     * attributes.
     */
    public static final Class<?>[] CONSTRUCTOR_SIGNATURE = new Class[] {Context.class, AttributeSet.class};

    /**
     * Each of these arrays wraps one framework attribute id in the form that styled-attribute
     * lookups expect.
     */
    public static final int[] ON_CLICK_ATTRS = new int[] {
            android.R.attr.onClick
    };

    public static final int[] ACCESSIBILITY_HEADING_ATTRS = new int[] {
            android.R.attr.accessibilityHeading
    };

    public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS = new int[] {
            android.R.attr.accessibilityPaneTitle
    };

    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = new int[] {
            android.R.attr.screenReaderFocusable
    };
}
