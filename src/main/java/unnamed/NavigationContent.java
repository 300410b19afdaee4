/*
 * Renders the list screen through three nested kinds, each building a new instance with the next
 * kind inside a ComposableLambdas wrapper under its own key. Kind 2 passes the result of the
 * activity's A() and the paid flag to mainScreen.
 */
package unnamed;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.NavigationActivityComposable;

/**
 * The list screen's content. Kind 0 is the theme holding kind 1, kind 1 the surface holding
 * kind 2, and kind 2 the screen (PasswordListScreens.mainScreen), with the paid state enabling
 * the paid filters.
 */
public final class NavigationContent implements TwoArgFunction {
    public final NavigationActivityComposable activity;
    public final byte kind;

    public NavigationContent(NavigationActivityComposable activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        switch (kind) {
            case 0:
                AppTheme.render(false, false, ComposableLambdas.create(-1553436208, new NavigationContent(activity, (byte) 1), host), host, 384);
                break;
            case 1:
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(1471432263, new NavigationContent(activity, (byte) 2), host), host, 12582912, 123);
                break;
            default:
                PasswordListScreens.mainScreen(activity.A(), isPremium(), host, 0);
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Paid only when the billing repository exists and its connection-state flow holds 2. Because
     * the check is done with Integer.valueOf(2).equals, a null state is also treated as unpaid
     * instead of being unboxed.
     */
    static boolean isPremium() {
        BillingRepository billing = App.instance.billingRepository;
        return billing != null && Integer.valueOf(2).equals(((MutableStateFlow) billing.connectionState).getValue());
    }
}
