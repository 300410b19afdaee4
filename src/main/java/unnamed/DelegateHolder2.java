/*
 * Abstract base that holds one Function2 as a final public field.
 */
package unnamed;

/**
 * хранилище {@link Function2}
 */
public abstract class DelegateHolder2 {
    public final Function2 delegate;

    public DelegateHolder2(Function2 delegate) {
        this.delegate = delegate;
    }
}
