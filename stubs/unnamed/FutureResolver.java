// Stand-in for androidx.concurrent CallbackToFutureAdapter.Resolver (renamed): attaches a completer and returns a debug tag.
package unnamed;

public interface FutureResolver {
    default Object getFuture(Completer completer) {
        return chain((ResultCompleter) completer);
    }

    /** The same under the name TypedHolder implements. */
    default Object chain(ResultCompleter completer) {
        return getFuture(completer);
    }
}
