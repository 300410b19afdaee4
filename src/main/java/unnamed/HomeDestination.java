package unnamed;

/**
 * The list screen's start destination: the drawer's "All" row (the same object, so the drawer,
 * its selection action and the back press agree); back from any other destination returns here.
 */
public final class HomeDestination {
    public static final AllItemsFilter INSTANCE = AllItemsFilter.INSTANCE;

    private HomeDestination() {
    }
}
