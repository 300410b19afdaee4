/*
 * Holds one Delegate in a final field set only by the constructor.
 */
package unnamed;

public final class DelegateHolder {
    public final Delegate delegate;

    public DelegateHolder(final Delegate delegate) {
        this.delegate = delegate;
    }
}
