// Stand-in for Play Core's AppUpdateService (renamed): the Play Store service connector is null, so every update-info request fails with code -9 (no update available).
package unnamed;

public final class UpdateService {
    public static final UpdateLogger logger = new UpdateLogger("AppUpdateService");

    public final ServiceConnector connector = null;
}
