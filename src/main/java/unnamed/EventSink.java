/*
 * Single-method callback receiving each Event passed to accept.
 */
package unnamed;

public interface EventSink {
    void accept(Event event);
}
