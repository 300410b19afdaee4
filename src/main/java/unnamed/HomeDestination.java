package unnamed;

/**
 * The list screen's start destination (all entries); back from any other destination returns here.
 */
public final class HomeDestination {
    public static final HomeDestination INSTANCE = new HomeDestination();

    private HomeDestination() {
    }
}
