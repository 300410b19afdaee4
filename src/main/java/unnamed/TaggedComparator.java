/*
 * Comparator whose mode byte selects one of several orderings, with key holding that mode's
 * helper: a Collator, a target ratio, a delegate comparator, or an ordering list. The no-argument
 * constructor uses mode 0 with the default-locale Collator.
 */
package unnamed;

import android.util.Rational;

import java.text.Collator;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class TaggedComparator implements Comparator {
    public final byte mode;
    /**
     * The key's type must match the mode; a wrong type fails with ClassCastException when compare
     * runs.
     */
    public final Object key;

    public TaggedComparator() {
        this.mode = (byte) 0;
        this.key = Collator.getInstance();
    }

    public TaggedComparator(Object key, byte mode) {
        this.mode = mode;
        this.key = key;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        byte b = this.mode;
        Object comparator = this.key;
        int i = 0;
        switch (b) {
            case 0:
                CustomField customField = (CustomField) left;
                CustomField customField2 = (CustomField) right;
                // Names are compared with locale rules, so the order can differ from
                // String.compareTo.
                return ((Collator) comparator).compare(customField.name, customField2.name);
            case 1:
                Rational rational = (Rational) left;
                Rational rational2 = (Rational) right;
                Rational rational3 = (Rational) comparator;
                float leftValue = rational.floatValue();
                float targetValue = rational3.floatValue();
                // Closeness of each ratio to the target, as a fraction not above 1.
                float leftRatio = leftValue > targetValue ? targetValue / leftValue : leftValue / targetValue;
                float rightValue = rational2.floatValue();
                float targetValue2 = rational3.floatValue();
                // The arguments are swapped, so the ratio closest to the target sorts first.
                // Example: target 16/9, left 4/3 scores 0.75, right 16/9 scores 1.0, so the result
                // is positive and right comes first.
                return Float.compare(rightValue > targetValue2 ? targetValue2 / rightValue
                        : rightValue / targetValue2, leftRatio);
            case 2:
                int compare = ((Comparator) comparator).compare(left, right);
                // Ties on the delegate are broken by z-index, then by place order.
                if (compare == 0) {
                    ItemBinder node = ((Input) left).layoutNode;
                    ItemBinder otherNode = ((Input) right).layoutNode;
                    if (node.getZIndex() == otherNode.getZIndex()) {
                        compare = NullChecks.compare(node.getPlaceOrder(), otherNode.getPlaceOrder());
                    } else {
                        compare = Float.compare(node.getZIndex(), otherNode.getZIndex());
                    }
                }
                return compare;
            case 3:
                int result = ((TaggedComparator) comparator).compare(left, right);
                // Ties fall back to ascending order values.
                return result == 0
                        ? ((Comparable) Integer.valueOf(((Input) left).order))
                        .compareTo((Object) Integer.valueOf(((Input) right).order)) : result;
            default:
                // Each group is ranked by its smallest index in the ordering list; indexOf gives
                // -1 for items not in the list, which puts such groups first. An empty group on
                // either side reaches noSuchElement.
                List list = ((Ordering) comparator).order;
                Iterator it = ((Group) left).items.iterator();
                if (it.hasNext()) {
                    Integer leftMin = list.indexOf((Item) it.next());
                    while (it.hasNext()) {
                        Integer candidate = list.indexOf((Item) it.next());
                        if (((Comparable) leftMin).compareTo((Object) candidate) > 0) {
                            leftMin = candidate;
                        }
                    }
                    Iterator it2 = ((Group) right).items.iterator();
                    if (it2.hasNext()) {
                        Integer rightMin = list.indexOf((Item) it2.next());
                        while (it2.hasNext()) {
                            Integer candidate = list.indexOf((Item) it2.next());
                            if (((Comparable) rightMin).compareTo((Object) candidate) > 0) {
                                rightMin = candidate;
                            }
                        }
                        // Example: indexes 4 and 2 against 3 give minimums 2 and 3, so left sorts
                        // first.
                        return ((Comparable) leftMin).compareTo((Object) rightMin);
                    }
                }
                Errors.noSuchElement();
                return i;
        }
    }
}
