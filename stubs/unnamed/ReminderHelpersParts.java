// Stand-in for Compose lazy-layout and kotlin.text pieces that ReminderHelpers' merged library functions name: smallest shapes, no job reaches them.
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

interface UiModifier {
    default UiModifier then(UiModifier other) {
        // This stub drops the receiver and returns only other, unlike Compose's then, which chains
        // both unless other is the empty Modifier.
        return other;
    }
}

final class ItemDecorationElement implements UiModifier {
    final ItemLayouter dataSource;
    final ItemPosition position;
    final EdgeOrientation edge;
    final boolean initialLayout;

    ItemDecorationElement(ItemLayouter dataSource, ItemPosition position, EdgeOrientation edge, boolean initialLayout) {
        this.dataSource = dataSource;
        this.position = position;
        this.edge = edge;
        this.initialLayout = initialLayout;
    }
}

interface ItemLayouter {
}

class ItemPosition {
}

enum EdgeOrientation {
    VERTICAL,
    HORIZONTAL,
    Vertical,
    Horizontal
}

final class TextLineIterator implements Iterator {
    private final Iterator lines;

    TextLineIterator(String text) {
        this.lines = Arrays.asList(text.split("\r\n|\n|\r", -1)).iterator();
    }

    @Override
    public boolean hasNext() {
        return this.lines.hasNext();
    }

    @Override
    public Object next() {
        return this.lines.next();
    }
}
