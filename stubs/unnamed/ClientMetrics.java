// Stand-in for datatransport's ClientMetrics (renamed): a type only.
package unnamed;

public final class ClientMetrics {
}
