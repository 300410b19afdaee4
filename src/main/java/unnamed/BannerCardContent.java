package unnamed;

import com.er.mo.apps.mypasswords.R;

/**
 * The remember-password banner's card: the reminder and a button that dismisses it (the
 * callback hides the banner and stores the dismissal).
 */
public final class BannerCardContent implements Function3 {
    public final Callback onDismiss;
    public final byte kind;

    public BannerCardContent(Callback onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        PlainWidgets.text(host, StringResources.get(R.string.list_remember_password_banner, host));
        PlainWidgets.button(host, StringResources.get(R.string.list_banner_dismiss, host), onDismiss);
        return UnitValue.INSTANCE;
    }
}
