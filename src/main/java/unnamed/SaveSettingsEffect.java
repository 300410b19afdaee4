/*
 * Runs when the generator screen's effect fires. It hands the preference store, the estimator
 * setup and every option and output holder to PasswordUiUtils.savePrefsAndGenerate, which does the
 * saving and generating. The object itself only keeps the references from construction until
 * invoke.
 */
package unnamed;

/**
 * The generator screen's effect: saves the options and generates a password with its strength.
 */
public final class SaveSettingsEffect implements Action2 {
    public final PreferenceStore prefs;
    public final RangeResolver resolver;
    public final FloatState length;
    public final MutableStateHolder lowercase;
    public final MutableStateHolder uppercase;
    public final MutableStateHolder digits;
    public final MutableStateHolder symbols;
    public final MutableStateHolder password;
    public final MutableStateHolder strength;

    public SaveSettingsEffect(PreferenceStore prefs, RangeResolver resolver, FloatState length, MutableStateHolder lowercase,
                              MutableStateHolder uppercase, MutableStateHolder digits, MutableStateHolder symbols,
                              MutableStateHolder password, MutableStateHolder strength, Object completion) {
        this.prefs = prefs;
        this.resolver = resolver;
        this.length = length;
        this.lowercase = lowercase;
        this.uppercase = uppercase;
        this.digits = digits;
        this.symbols = symbols;
        this.password = password;
        this.strength = strength;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope argument is not used. Only the holders captured at construction are passed on.
        PasswordUiUtils.savePrefsAndGenerate(prefs, resolver, length, lowercase, uppercase, digits, symbols, password, strength);
        return Unit.INSTANCE;
    }
}
