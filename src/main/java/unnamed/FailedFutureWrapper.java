/*
 * Context that holds a Throwable next to a delegate context. Its four context operations forward
 * unchanged to the delegate, so the stored error does not affect combining, lookup, folding or key
 * removal.
 */
package unnamed;

public final class FailedFutureWrapper implements ElementContext {

    public final ElementContext delegate;

    public final Throwable error;

    public FailedFutureWrapper(ElementContext elementContext, Throwable error) {
        this.delegate = elementContext;
        this.error = error;
    }

    @Override
    public final ElementContext combine(ElementContext elementContext) {
        return this.delegate.combine(elementContext);
    }

    @Override
    public final ElementContinuation intercept(ElementKey elementKey) {
        return this.delegate.intercept(elementKey);
    }

    @Override
    public final Object fold(Function2 function2, Object initial) {
        return this.delegate.fold(function2, initial);
    }

    @Override
    public final ElementContext minusKey(ElementKey elementKey) {
        return this.delegate.minusKey(elementKey);
    }
}
