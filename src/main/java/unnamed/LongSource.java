/*
 * Returns a duration chosen by kind: kind 0x00 casts source to a Session and resolves its
 * TimingState duration with fallbacks, and every other kind casts source to a TimingState and
 * reads its duration directly.
 */
package unnamed;

public final class LongSource implements LongProvider {
    public final byte kind;
    public final Object source;

    public LongSource(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final long getDuration() {
        switch (kind) {
            case 0x00: {
                final Session session = (Session) source;
                long result = ((TimingState) session.state.value).duration;
                // 16 marks an unset value: try the override first, then the default
                if (result == 16L) {
                    final OverrideTimings overrides = (OverrideTimings) ProviderUtil.lookup(session, Defaults.timingsKey);
                    if (overrides != null) {
                        result = overrides.duration;
                        if (result != 16L) return result;
                    }

                    // Reached when no override exists or it also holds 16, so the default colour
                    // value is returned even if it is 16.
                    result = ((ColorSpec) ProviderUtil.lookup(session, DefaultKey.colorKey)).value;
                }
                return result;
            }

            default: {
                return ((TimingState) source).duration;
            }
        }
    }
}
