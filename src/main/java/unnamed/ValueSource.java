/*
 * A ValueReader that also exposes its SqlStatement spec.
 */
package unnamed;

public interface ValueSource extends ValueReader {
    SqlStatement getSpec();
}
