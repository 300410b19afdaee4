/*
 * A composable lambda with two behaviours chosen by tag: tag 0 renders content through the default
 * item source, and any other tag draws content's label text. Both skip their body when the
 * composer reports that nothing changed.
 */
package unnamed;

public final class ComposeLambda implements Function2 {
    public final byte tag;
    public final Identity content;

    public ComposeLambda(Identity content, byte b) {
        this.tag = b;
        // Both branches store content unchanged; only the stored tag affects later behaviour.
        switch (b) {
            case 1:
                this.content = content;
                break;
            default:
                ItemSource source = ItemSources.defaultSource;
                this.content = content;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.instance;
        Identity content = this.content;
        switch (this.tag) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) obj;
                int flags = ((Number) obj2).intValue();
                // The low bits of the second argument carry the change state; when they equal 2,
                // the composer may skip, and skipToGroupEnd keeps the previous output.
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ItemSource source = ItemSources.defaultSource;
                    // getClass throws here if content is null, before any rendering starts.
                    content.getClass();
                    source.render(content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                int flags2 = ((Number) obj2).intValue();
                if (composerImpl2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    TextRenderer.draw(content.label.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
