/*
 * Abstract base for Action2 callbacks that adds no state or behaviour.
 */
package unnamed;

public abstract class AbstractCallbackBase implements Action2 {
    public AbstractCallbackBase() {
        super();
    }
}
