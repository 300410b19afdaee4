package unnamed;

import com.er.mo.apps.mypasswords.R;

/**
 * The drawer's favourites row: entries with the primary flag.
 */
public final class FavoritesFilter extends ResultEntry {
    public static final FavoritesFilter INSTANCE = new FavoritesFilter();

    private FavoritesFilter() {
        super(R.string.list_filter_favourites, new VectorIcon("Outlined.Star"));
    }
}
