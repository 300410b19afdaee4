package unnamed;

/**
 * The estimator setup the generator screen remembers and hands to its generate action.
 */
public final class RangeResolver extends GeneratorOptions {
}
