/*
 * Function taking a receiver and a Continuation and returning an Object.
 */
package unnamed;

public interface SuspendBlock {
    Object invoke(Object receiver, Continuation param);
}
