/*
 * Continuation step that returns each result unchanged once NullChecks.checkNotNull has checked
 * it.
 */
package unnamed;

public final class ValidatingMapper extends MapContinuation {
    public ValidatingMapper(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object apply(Object result) {
        NullChecks.checkNotNull(result);
        return result;
    }
}
