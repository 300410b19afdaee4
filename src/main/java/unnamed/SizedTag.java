/*
 * PathSegment subtype defined by an int size, with a shared instance for size 3.
 */
package unnamed;

public final class SizedTag extends PathSegment {
    public static final SizedTag THREE = new SizedTag(3);

    public SizedTag(int size) {
        super(size);
    }
}
