// Stand-in for a value stream the Compose screens read (a StateFlow-like holder); in its own file so kotlinc finds it as a supertype of MutableStateFlow.
package unnamed;

/** A value stream the screen reads (a StateFlow-like holder). */
public interface StateStream {
    Object getValue();
}
