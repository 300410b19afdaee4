package unnamed;

/** The watch's entry order: by title, ignoring case (ItemSortComparator does the work). */
public final class TitleComparator extends ItemSortComparator {
}
