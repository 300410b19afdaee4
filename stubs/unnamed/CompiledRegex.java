// Stand-in for Kotlin's Regex: a regular expression compiled once.
package unnamed;

import java.util.regex.Pattern;

/**
 * A regular expression compiled once.
 */
public final class CompiledRegex {
    public final Pattern pattern;

    public CompiledRegex(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
