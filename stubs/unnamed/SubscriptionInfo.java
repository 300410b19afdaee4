// Stand-in for Play Billing's subscription details (renamed): the settings link only null-checks it.
package unnamed;

public final class SubscriptionInfo {
}
