// Stand-in for zxcvbn4j's Context, Matching, Scoring, Strength, Match and WipeableString under their renamed names: thin wrappers over com.nulabinc.zxcvbn (the served jar).
package unnamed;

import com.nulabinc.zxcvbn.Matching;
import com.nulabinc.zxcvbn.Scoring;
import com.nulabinc.zxcvbn.StandardDictionaries;
import com.nulabinc.zxcvbn.StandardKeyboards;
import com.nulabinc.zxcvbn.Strength;
import com.nulabinc.zxcvbn.WipeableString;
import com.nulabinc.zxcvbn.matchers.Dictionary;
import com.nulabinc.zxcvbn.matchers.Keyboard;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** zxcvbn's Context with the standard dictionaries and keyboards, loaded once. */
final class EstimatorContext extends com.nulabinc.zxcvbn.Context {
    private static EstimatorContext standard;

    private EstimatorContext(Map<String, Dictionary> dictionaries, Map<String, Keyboard> keyboards) {
        super(dictionaries, keyboards);
    }

    static synchronized EstimatorContext standard() {
        if (standard == null) {
            try {
                Map<String, Dictionary> dictionaries = new HashMap<>();
                for (Dictionary d : StandardDictionaries.loadAllDictionaries()) {
                    dictionaries.put(d.getName(), d);
                }
                Map<String, Keyboard> keyboards = new HashMap<>();
                for (Keyboard k : StandardKeyboards.loadAllKeyboards()) {
                    keyboards.put(k.getName(), k);
                }
                standard = new EstimatorContext(dictionaries, keyboards);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return standard;
    }
}

/** zxcvbn's Match with the fields the feedback step reads (rank boxed). */
final class Match {
    final com.nulabinc.zxcvbn.matchers.Match inner;
    final com.nulabinc.zxcvbn.Pattern pattern;
    final CharSequence token;
    final Integer rank;
    final String dictionaryName;
    final boolean reversed;
    final boolean l33t;
    final CharSequence baseToken;
    final String regexName;

    Match(com.nulabinc.zxcvbn.matchers.Match inner) {
        this.inner = inner;
        this.pattern = inner.pattern;
        this.token = inner.token;
        this.rank = inner.rank;
        this.dictionaryName = inner.dictionaryName;
        this.reversed = inner.reversed;
        this.l33t = inner.l33t;
        // A null base token becomes an empty one here, where zxcvbn's match keeps null.
        this.baseToken = inner.baseToken == null ? "" : inner.baseToken;
        this.regexName = inner.regexName;
    }

    int tokenLength() {
        return inner.tokenLength();
    }

    static ArrayList<Match> wrap(List<com.nulabinc.zxcvbn.matchers.Match> matches) {
        ArrayList<Match> list = new ArrayList<>();
        for (com.nulabinc.zxcvbn.matchers.Match m : matches) {
            list.add(new Match(m));
        }
        return list;
    }
}

/** Matching. */
final class MatchFinder {
    final Matching matching;

    MatchFinder(EstimatorContext context, List<String> userInputs) {
        this.matching = new Matching(context, userInputs);
    }

    ArrayList findMatches(CharSequence password) {
        return Match.wrap(matching.omnimatch(password));
    }
}

/** Scoring: the most guessable match sequence and its guess count. */
final class GuessScorer {
    final Scoring scoring;

    GuessScorer(EstimatorContext context) {
        this.scoring = new Scoring(context);
    }

    ScoreResult score(CharSequence password, List matches) {
        List<com.nulabinc.zxcvbn.matchers.Match> inner = new ArrayList<>();
        for (Object m : matches) {
            inner.add(((Match) m).inner);
        }
        Strength strength = scoring.mostGuessableMatchSequence(password, inner);
        return new ScoreResult(strength.getGuesses(), Match.wrap(strength.getSequence()));
    }
}

/** Strength: guesses and the match sequence. */
final class ScoreResult {
    final double guesses;
    final List sequence;

    ScoreResult(double guesses, List sequence) {
        this.guesses = guesses;
        this.sequence = sequence;
    }
}

/** WipeableString. */
final class SecureText {
    final WipeableString text;

    private SecureText(WipeableString text) {
        this.text = text;
    }

    static SecureText toLowerCase(CharSequence s) {
        return new SecureText(WipeableString.lowerCase(s));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CharSequence && text.toString().contentEquals((CharSequence) other);
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode();
    }

    void close() {
        text.wipe();
    }
}

class Patterns {
    static final java.util.regex.Pattern UPPERCASE = java.util.regex.Pattern.compile("^[A-Z][^A-Z]+$");
    static final java.util.regex.Pattern ALL_UPPERCASE = java.util.regex.Pattern.compile("^[^a-z]+$");
}

/** Crack-time display helpers. */
class CrackTimes {
    static double divide(double guesses, double perSecond) {
        return guesses / perSecond;
    }

    /**
     * Gives whole seconds for any span of a second or more, where zxcvbn scales the text to
     * minutes, hours, days, months, years and centuries.
     */
    static String format(double seconds) {
        return seconds < 1 ? "less than a second" : String.format(java.util.Locale.ROOT, "%.0f seconds", seconds);
    }
}

class Warnings {
    /**
     * Empty here; zxcvbn's default feedback suggests using a few words and says symbols, digits or
     * uppercase letters are not needed.
     */
    static final List DEFAULT_FEEDBACK = new ArrayList();
}

class FeedbackLevel {
    static final int DEFAULT = 0;
}
