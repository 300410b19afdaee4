// Stand-in for kotlin.coroutines.Continuation (renamed): the app's continuation type is kotlin's.
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
