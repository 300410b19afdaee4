package unnamed;

/**
 * Single-method contract that turns a Source into a result object.
 */
public interface Transformer {
    Object transform(Source source);
}
