/*
 * A single-method test of whether a character matches.
 */
package unnamed;

public interface CharPredicate {
    boolean test(char c);
}
