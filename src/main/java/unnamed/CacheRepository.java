package unnamed;

/**
 * The password list's view model, as the list actions reach it. status is true while
 * notifications are unavailable (DispatchTask kind 9 refreshes it).
 */
public class CacheRepository {
    public final ValueState status = new ValueState(Boolean.FALSE);
}
