package unnamed;

/**
 * The type of the storage object; Storage.contextRef is its one instance.
 */
public abstract class ContextRef {
}
