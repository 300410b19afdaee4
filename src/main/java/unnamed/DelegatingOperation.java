/*
 * Adds nothing to BaseOperation; the delegate goes straight to its constructor.
 */
package unnamed;

public final class DelegatingOperation extends BaseOperation {

    public DelegatingOperation(OperationDelegate delegate) {
        super(delegate);
    }
}
