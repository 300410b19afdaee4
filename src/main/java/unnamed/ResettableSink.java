/*
 * A receiver of Change values that can also be reset.
 */
package unnamed;

public interface ResettableSink {
    void apply(Change change);

    void reset();
}
