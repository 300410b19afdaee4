/*
 * A message type holding a list of elements, with a registered default instance that the dispatch
 * method hands out for builders, schema info and default lookups. addAll appends a batch to a
 * target's list: it first replaces a frozen list with a mutable copy, then pre-sizes the storage,
 * and it rolls back the partial append if any value is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class MessageList extends MessageBase {
    private static final MessageList DEFAULT_INSTANCE;
    private PositionalList elements = ElementArrayList.EMPTY;
    
    static {
        MessageList defaultInstance = new MessageList();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefault(MessageList.class, defaultInstance);
    }

    public static void addAll(MessageList target, ArrayList values) {
        PositionalList elementList = target.elements;
        // A list that is not mutable is never appended to; it is replaced by a copy whose capacity
        // is twice its size (3 elements give 6), and the copy is stored back on the target.
        if (!((MutableListBase) elementList).mutable) {
            int size = elementList.size();
            elementList = elementList.copyWithCapacity(size + size);
            target.elements = elementList;
        }

        int added = values.size();
        if (elementList instanceof ArrayList) {
            ((ArrayList) elementList).ensureCapacity(elementList.size() + added);
        } else if (elementList instanceof ElementArrayList) {
            ElementArrayList arrayList = (ElementArrayList) elementList;
            int required = arrayList.count + added;
            int length = arrayList.items.length;
            // Growth happens only when the count plus the new values exceeds the backing array; an
            // empty array goes straight to at least 10 slots.
            if (required > length) {
                if (length != 0) {
                    // Grow the backing array until the required capacity fits.
                    for (; length < required; length = CapacityMath.grow(length, 3, 2, 1, 10)) {}
                    arrayList.items = Arrays.copyOf(arrayList.items, length);
                } else {
                    arrayList.items = new Object[Math.max(required, 10)];
                }
            }
        }

        int startSize = elementList.size();
        int valueCount = values.size();
        for (int i = 0; i < valueCount; i++) {
            Object value = values.get(i);
            if (value == null) {
                // The reported index is the number of values appended so far in this batch, so a
                // null third value reports 2.
                String error = Strings.concat("Element at index ", " is null.", elementList.size() - startSize);
                // Roll back the elements appended so far.
                int index = elementList.size();
                while (--index >= startSize) {
                    elementList.remove(index);
                }
                // The list is back at its starting size before the failure is reported, so the
                // target keeps only its earlier contents.
                Failures.nullElement(error);
                return;
            }
            elementList.add(value);
        }
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method codes are shifted down by one before dispatch; unlisted steps, including 1, reach
        // throw null, which raises a NullPointerException.
        int step = method - 1;
        switch (step) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", MessageEntry.class};
                MessageList defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            case 3:
                return new MessageList();
            case 4:
                return new MessageListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public static MessageListBuilder newBuilder() {
        return (MessageListBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
