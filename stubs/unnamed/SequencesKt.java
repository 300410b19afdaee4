// Stand-in for kotlin.sequences.SequencesKt (renamed): generated sequences that end at the first null, and toList.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SequencesKt {
    private SequencesKt() {
    }

    public static OnceSequence generateSequence(Callback next) {
        return new OnceSequence(null, next, null);
    }

    public static OnceSequence generateSequence(Object seed, Action2 next) {
        return new OnceSequence(seed, null, next);
    }

    public static List toList(Iterable sequence) {
        ArrayList list = new ArrayList();
        for (Object item : sequence) {
            list.add(item);
        }
        return list;
    }
}
