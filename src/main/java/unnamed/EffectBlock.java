package unnamed;

/**
 * Effect keyed on the shown record (kind 4): a new record starts with its details in the AUTO
 * layout.
 */
public final class EffectBlock implements BiCallback {
    public final SecureRecord record;
    public final MutableStateHolder pickerMode;
    public final byte kind;

    public EffectBlock(SecureRecord record, MutableStateHolder pickerMode, Object completion, byte kind) {
        this.record = record;
        this.pickerMode = pickerMode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.pickerMode.setValue(PickerMode.AUTO);
        return UnitValue.INSTANCE;
    }
}
