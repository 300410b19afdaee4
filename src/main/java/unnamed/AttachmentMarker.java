package unnamed;

/**
 * The singleton a query builder reads before it builds its query; it carries nothing.
 */
public final class AttachmentMarker {
    public static final AttachmentMarker INSTANCE = new AttachmentMarker();

    private AttachmentMarker() {
    }
}
