package unnamed;

/**
 * The generator's strength estimator setup: the zxcvbn context (dictionaries and keyboards),
 * loaded once and shared.
 */
public class GeneratorOptions {
    public final EstimatorContext context = EstimatorContext.standard();
}
