/*
 * Wraps a platform View.AccessibilityDelegate and forwards node-provider, event and node-info
 * calls to it. performAccessibilityAction first tries support actions kept in a view tag, then the
 * delegate, then a clickable-span fallback. Every instance made with the no-argument constructor
 * shares the static DEFAULT_DELEGATE, and each instance builds an AccessibilityBridge around
 * itself.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import com.er.mo.apps.mypasswords.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final AccessibilityBridge accessibilityBridge;

    public AccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
        // The bridge receives this while the constructor is still running; delegate has already
        // been assigned by then.
        this.accessibilityBridge = new AccessibilityBridge(this);
    }

    /**
     * Returns null when the platform delegate has no provider; otherwise it wraps the provider in
     * a new NodeProviderCompat on each call.
     */
    public NodeProviderCompat getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider provider = this.delegate.getAccessibilityNodeProvider(view);
        if (provider != null) {
            return new NodeProviderCompat(provider, (byte) 2);
        }
        return null;
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        this.delegate.onInitializeAccessibilityEvent(view, event);
    }

    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        // Passes the platform node info held in the wrapper's info field, not the wrapper itself.
        this.delegate.onInitializeAccessibilityNodeInfo(view, info.info);
    }

    public boolean performAccessibilityAction(View view, int action, Bundle args) {
        // The tag must hold a List of AccessibilityActionItem or be absent; an absent tag acts as
        // an empty list.
        Object tagActions = view.getTag(R.id.tag_accessibility_actions);
        List supportActions = tagActions == null ? Collections.EMPTY_LIST : (List) tagActions;

        boolean result = false;
        int i = 0;
        while (true) {
            if (i >= supportActions.size()) {
                break;
            }
            AccessibilityActionItem knownSupportAction = (AccessibilityActionItem) supportActions.get(i);
            int actionId = knownSupportAction.getActionId();
            // Only the first item with a matching id is tried. If its perform returns false, later
            // items with the same id are skipped.
            if (actionId == action) {
                result = knownSupportAction.perform(view, args);
                break;
            } else {
                i++;
            }
        }

        // A matching support action goes first, then the delegate; span handling runs only when
        // both return false.
        if (!result) {
            result = this.delegate.performAccessibilityAction(view, action, args);
        }

        // Fall back to clicking a clickable span stored in the view's tags.
        if (!result && action == R.id.accessibility_action_clickable_span && args != null) {
            // A missing span id reads as -1, and the lookup finds a span only if one was stored
            // under that key.
            int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray clickableSpanArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
            if (clickableSpanArray != null) {
                Reference reference = (WeakReference) clickableSpanArray.get(spanId);
                if (reference != null) {
                    // The weak reference may already be cleared, which gives null and a false
                    // result.
                    ClickableSpan span = (ClickableSpan) reference.get();

                    if (span != null) {
                        // The span is clicked only if it is still one of the ClickableSpans in the
                        // node's current text. Text that is not Spanned leaves spanArr null, so
                        // the loop never runs.
                        CharSequence text = view.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] spanArr = null;
                        if (text instanceof Spanned) {
                            spanArr = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        }

                        int i2 = 0;
                        while (spanArr != null && i2 < spanArr.length) {
                            if (span.equals(spanArr[i2])) {
                                span.onClick(view);
                                return true;
                            }
                            i2++;
                        }
                    }
                }
            }
            return false;
        }

        return result;
    }

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }
}
