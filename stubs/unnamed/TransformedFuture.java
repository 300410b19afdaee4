// Stand-in for Guava's AbstractTransformFuture (renamed): the future FutureChain.transform returns.
package unnamed;

public class TransformedFuture extends ScanFlow {
}
