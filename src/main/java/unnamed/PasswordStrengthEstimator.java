/*
 * Scores one password match state with a checker chosen by its pattern type, applies a floor based
 * on the token count, and caches the result in the state.
 */
package unnamed;

import java.util.EnumMap;

public final class PasswordStrengthEstimator extends Estimator {
    public final EnumMap checkers = new EnumMap<>(PatternType.class);
    public final CharSequence password;

    public PasswordStrengthEstimator(EstimatorContext estimatorContext, CharSequence charSequence) {
        super(estimatorContext);
        this.password = charSequence;
        // Four pattern types share GenericChecker, and each is told apart by the byte passed with
        // the context.
        this.checkers.put(PatternType.Bruteforce, new GenericChecker(estimatorContext, (byte) 0));
        this.checkers.put(PatternType.Dictionary, new DictionaryChecker(estimatorContext));
        this.checkers.put(PatternType.Spatial, new GenericChecker(estimatorContext, (byte) 3));
        this.checkers.put(PatternType.Repeat, new GenericChecker(estimatorContext, (byte) 2));
        this.checkers.put(PatternType.Sequence, new SequenceChecker(estimatorContext));
        this.checkers.put(PatternType.Regex, new RegexChecker(estimatorContext));
        this.checkers.put(PatternType.Date, new GenericChecker(estimatorContext, (byte) 1));
    }

    @Override
    public final double estimate(EstimateState estimateState) {
        // A score that is already stored is returned unchanged, so each state is scored only once.
        if (estimateState.score != null) {
            return estimateState.score.doubleValue();
        }
        // The floor is 1 when tokenCount reaches the password length. Below that, it is 10 for one
        // token and 50 otherwise; for example, length 8 with 3 tokens gives 50. A type with no
        // checker scores 0, so the floor wins.
        double lengthBonus = estimateState.tokenCount() < this.password.length() ? estimateState.tokenCount() == 1 ? 10.0d : 50.0d : 1.0d;
        Checker checker = (Checker) this.checkers.get(estimateState.type);
        estimateState.score = Double.valueOf(Math.max(checker != null ? checker.score(estimateState) : 0.0d, lengthBonus));
        estimateState.logScore = Math.log(estimateState.score.doubleValue()) / Math.log(10.0d);
        return estimateState.score.doubleValue();
    }
}
