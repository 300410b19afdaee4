/*
 * Supplies a fallback value for a provided local, chosen by the kind byte fixed at construction.
 * Kinds 0, 4, 18 and 19 yield null and kind 3 yields a new DefaultHolder. Kinds 25 to 28 yield
 * fixed boxed values, while kinds 23, 24 and any unlisted kind yield a value wrapped by
 * ProvidedValues.of. Every other kind reports a missing local by name or fails, and never returns
 * a value.
 */
package unnamed;

public final class DefaultLocalProvider implements Callback {

    public final byte kind;

    public DefaultLocalProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                // If reportMissing returns instead of throwing, throw null raises a
                // NullPointerException, so each of these branches ends in an exception.
                Local.reportMissing("LocalViewConfiguration");
                throw null;
            case 2:
                Local.reportMissing("LocalWindowInfo");
                throw null;
            case 3:
                return new DefaultHolder();
            case 4:
                return null;
            case 5:
                Local.reportMissing("LocalAutofillTree");
                throw null;
            case 6:
                Local.reportMissing("LocalAutofillManager");
                throw null;
            case 7:
                Local.reportMissing("LocalClipboardManager");
                throw null;
            case 8:
                Local.reportMissing("LocalClipboard");
                throw null;
            case 9:
                Local.reportMissing("LocalGraphicsContext");
                throw null;
            case 10:
                Local.reportMissing("LocalFontFamilyResolver");
                throw null;
            case 11:
                Local.reportMissing("LocalDensity");
                throw null;
            case 12:
                Local.reportMissing("LocalFocusManager");
                throw null;
            case 13:
                Local.reportMissing("LocalFontLoader");
                throw null;
            case 14:
                Local.reportMissing("LocalHapticFeedback");
                throw null;
            case 15:
                Local.reportMissing("LocalInputManager");
                throw null;
            case 16:
                Local.reportMissing("LocalLayoutDirection");
                throw null;
            case 17:
                Local.reportMissing("LocalProvidableLocaleList");
                throw null;
            case 18:
            case 19:
                return null;
            case 20:
                Local.reportMissing("LocalTextToolbar");
                throw null;
            case 21:
                Local.reportMissing("LocalUriHandler");
                throw null;
            case 22:
                // Kind 22 is treated as a call that should not happen: it reports through
                // Debugging.fail and then throws DefaultProviderException.
                Debugging.fail("Unexpected call to default provider");
                throw new DefaultProviderException();
            case 23:
                TextRange textRange = new TextRange(null, 0L, 7);
                return ProvidedValues.of(textRange);
            case 24:
                Boolean bool = false;
                return ProvidedValues.of(bool);
            case 25:
                // Kinds 25 and 26 both give 0.0f and kind 27 gives 1.0f. Kind 28 returns Boolean
                // true unwrapped, unlike kind 24 and the default, which wrap false.
                return Float.valueOf(0.0f);
            case 26:
                return Float.valueOf(0.0f);
            case 27:
                return Float.valueOf(1.0f);
            case 28:
                return true;
            // Negative kinds and kinds above 28 land here as well.
            default:
                Boolean bool2 = false;
                return ProvidedValues.of(bool2);
        }
    }
}
