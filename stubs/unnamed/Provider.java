// Stand-in for javax.inject.Provider (renamed): hands out a value of the type the caller expects.
package unnamed;

public interface Provider {
    <T> T get();
}
