/*
 * Action whose behaviour depends on kind. Kinds 0 and 1 set the enabled flag on a toggle pair or a
 * single toggle and return a result that wraps the target. The default kind writes slider
 * semantics. The slider constructor always uses kind 2, which falls to the default branch.
 */
package unnamed;

public final class ToggleAction implements Action2 {
    public final byte kind;
    public final Object receiver;
    public final boolean enabled;

    public ToggleAction(boolean enabled, SliderModel slider) {
        this.kind = 2;
        this.enabled = enabled;
        this.receiver = slider;
    }

    @Override
    public final Object invoke(Object obj) {
        Object receiver = this.receiver;
        boolean enabled = this.enabled;
        switch (this.kind) {
            case 0: {
                // Both halves of the pair receive the same enabled flag before the result is
                // built.
                TogglePair pair = (PairedToggle) receiver;
                ToggleTarget target = (ToggleTarget) obj;
                ((FirstToggle) pair.first).setEnabled(enabled);
                ((SecondToggle) pair.second).setEnabled(enabled);
                return new ToggleResult(target, pair, (byte) 0);
            }
            case 1: {
                SingleToggle toggle = (SingleToggle) receiver;
                ToggleTarget target = (ToggleTarget) obj;
                toggle.setEnabled(enabled);
                return new ToggleResult(target, toggle, (byte) 1);
            }
            default: {
                SliderModel slider = (SliderModel) receiver;
                SemanticsReceiver token = (SemanticsReceiver) obj;
                UnitValue unit = UnitValue.INSTANCE;
                // Only a disabled slider gets the disabled marker; an enabled slider leaves it
                // unset.
                if (!enabled) {
                    PropertyRef[] permissions = SemanticsPropertyRefs.properties;
                    token.put(SemanticsKeys.disabled, unit);
                }
                // The state text is the position rounded to hundredths, so a position of 0.456
                // becomes round(45.6) = 46, which reads as "0.46".
                String valueOf = String.valueOf(MathUtils.round(slider.position.getFloat() * 100.0F) / 100.0F);
                PropertyRef[] permissions2 = SemanticsPropertyRefs.properties;
                SemanticsKey stateKey = SemanticsKeys.stateDescription;
                PropertyRef permission = SemanticsPropertyRefs.properties[0];
                stateKey.getClass();
                token.put(stateKey, valueOf);
                // Adds a set-progress action backed by the slider, so semantics clients can move
                // it.
                ProgressSetter setter = new ProgressSetter(slider, (byte) 1);
                token.put(SemanticsActionKeys.setProgress, new LabeledAction(null, setter));
                return unit;
            }
        }
    }

    public ToggleAction(TogglePair pair, boolean enabled, byte b) {
        this.kind = b;
        this.receiver = pair;
        this.enabled = enabled;
    }
}
