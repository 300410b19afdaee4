/*
 * Indexed tree of titled choices with a label and icon; isEnabled defaults to false.
 */
package unnamed;

public interface Choice {
    int getCount();

    java.lang.String getTitle(int index);

    Choice getChild(int index);

    java.lang.String getLabel();

    p63 getIcon();

    default boolean isEnabled() {
        return false;
    }
}
