/*
 * Composable content lambda that remembers a WidthProvider keyed on width and draws an indicator
 * with it, using a size-24 modifier and the stored duration. It skips to the group end when the
 * composer says no work is needed.
 */
package unnamed;

public final class ProgressIndicatorContent implements rk1 {
    public final float width;
    public final long durationMillis;

    public ProgressIndicatorContent(float width, long durationMillis) {
        this.width = width;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHost contentComposer = (UiHost) composer;
        int changedFlags = ((Number) changed).intValue();

        // Example: changed = 2 gives dirty bits 2, so shouldExecute receives 0 and false.
        int dirtyBits = changedFlags & 3;
        if (contentComposer.shouldExecute(changedFlags & 1, dirtyBits != 2)) {
            float contentSize = width;
            boolean sizeChanged = contentComposer.changed(contentSize);

            Object existing = contentComposer.rememberedValue();
            // The provider is rebuilt only when the width changed or nothing was remembered yet;
            // otherwise the stored one is reused.
            if (sizeChanged || existing == ComposerMarkers.EMPTY) {
                existing = new WidthProvider(contentSize);
                contentComposer.updateRememberedValue(existing);
            }

            long duration = durationMillis;
            float offsetX = 0.0f;
            IndicatorRenderer.draw((Callback) existing, SizeModifiers.withSize(EmptyModifier.INSTANCE, 24.0f), duration, offsetX, 0L, 0, 0.0F, contentComposer, 48);
        } else {
            contentComposer.skipToGroupEnd();
        }
        return nf4.a;
    }
}
