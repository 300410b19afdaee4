package unnamed;

/**
 * The list screen's view model under the name its activity uses; CacheRepository does the work.
 */
public final class PasswordListViewModel extends CacheRepository {
}
