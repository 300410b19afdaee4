/*
 * Tests whether a record's decoded label list holds a label with the same name as tag, returning
 * Boolean.TRUE or Boolean.FALSE; kind is stored but invoke never reads it.
 */
package unnamed;

import java.util.List;

/**
 * Kind 1: the record carries the label (names compared after TagCompanion.normalize).
 */
public final class TagPredicate implements Action2 {
    public final CustomField tag;
    public final byte kind;

    public TagPredicate(CustomField tag, byte kind) {
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        List labels = ((SecureRecord) value).getDecodedList();
        if (labels != null) {
            // Normalized once, outside the loop, so "  Work " and "work" match.
            String name = TagCompanion.normalize(tag.name);
            for (Object label : labels) {
                if (TagCompanion.normalize(((CustomField) label).name).equals(name)) {
                    return Boolean.TRUE;
                }
            }
        }
        // A record with no decoded list counts as carrying no label.
        return Boolean.FALSE;
    }
}
