/*
 * Single-method interface for anything that can supply a ProvidedScope.
 */
package unnamed;

public interface ScopeProvider3 {
    ProvidedScope scope();
}
