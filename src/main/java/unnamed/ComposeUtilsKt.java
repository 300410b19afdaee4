/*
 * Compose-layer helpers. Two shared ComposeFlags presets differ only in their last byte. One
 * wrapper fills in defaulted arguments and attaches a ComposeData modifier. A flow state wrapper
 * is remembered in the host's slots, and packed offsets have NaN coordinates replaced with zero.
 */
package unnamed;

public abstract class ComposeUtilsKt {
    public static final unnamed.ComposeFlags DefaultFlags = new unnamed.ComposeFlags(3, null, (byte) 0);
    public static final unnamed.ComposeFlags DefaultNoFlags = new unnamed.ComposeFlags(3, null, (byte) 1);

    /**
     * Bits of maskValue choose which arguments fall back to defaults: 4 forces usePlatformInsets
     * to true, 8 clears source to null, 0x10 sets useReceiver false and 0x80 sets asTree false.
     * Other bits change nothing here. For example, a mask of 0x0C resets only insets and source.
     * The flags passed on are always DefaultFlags.
     */
    public static UiModifier startWithDefaults(UiModifier m, FlowState state, EdgeOrientation edge, boolean usePlatformInsets, DataSource source, boolean useReceiver, ContentBlock content, boolean asTree, int maskValue) {
        if ((maskValue & 4) != 0) {
            usePlatformInsets = true;
        }

        if ((maskValue & 8) != 0) {
            source = null;
        }

        if ((maskValue & 0x10) != 0) {
            useReceiver = false;
        }

        if ((maskValue & 0x80) != 0) {
            asTree = false;
        }
        // Constructs and attaches a ComposeData modifier wrapper.
        return m.then(new unnamed.ComposeData(state, edge, usePlatformInsets, source, useReceiver, unnamed.ComposeUtilsKt.DefaultFlags, content, asTree));
    }
    /**
     * The DerivedState wrapping a StateProducer over the created flow is built only while the
     * remembered slot is still EMPTY, and is then recorded. Later calls return that stored object.
     */
    public static final FlowState rememberFlowState(Action2 initial, UiHost c) {
        MutableStateHolder flow = StateFactory.create(initial, c);
        Object rem = c.rememberedValue();
        if (rem == ComposerSentinel.EMPTY) {
            StateProducer derived = new StateProducer(flow, (byte) 6);
            rem = new DerivedState(derived);
            c.recordSlot(rem);
        }

        return (FlowState)rem;
    }
    /**
     * Only NaN is cleared, so (NaN, 5) becomes (0, 5), while infinite coordinates pass through
     * unchanged.
     */
    public static final long sanitizeOffset(long o) {
        float x = PackedOffset.x(o);
        float y = PackedOffset.y(o);
        if (Float.isNaN(x)) {
            x = 0f;
        }

        if (Float.isNaN(y)) {
            y = 0f;
        }

        return OffsetFactory.of(x, y);
    }
}
