/*
 * Hands out the shared RequestSerializer.INSTANCE and holds no state of its own.
 */
package unnamed;

public final class RequestSerializerHolder {
    public final Serializer serializer() {
        return RequestSerializer.INSTANCE;
    }
}
