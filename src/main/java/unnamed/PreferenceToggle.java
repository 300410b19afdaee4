package unnamed;

/** A settings switch writing one preference; kind 10 is "add new entries to the watch". */
public final class PreferenceToggle implements Action2 {
    public final PreferenceStore store;
    public final MutableStateHolder state;
    public final byte kind;

    public PreferenceToggle(PreferenceStore store, MutableStateHolder state, byte kind) {
        this.store = store;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.store.putBoolean("wear_os_add_to_watch3", (Boolean) value);
        this.state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
