/*
 * Draws the upgrade screen as three nested layers. Kind 0 applies the theme, kind 1 lays down a
 * surface in the theme's surface color, and kind 2 draws the body. The body reads three flows on
 * each pass: the connection state, the reported offers and the screen's busy flag. Offer buttons
 * call the billing client directly. The restore button only queues a request, which RestoreFlow
 * picks up.
 */
package unnamed;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.UpgradeActivityComposable;

/**
 * Upgrade screen by kind: 0 theme, 1 surface, 2 the body. The body shows the paid state, the
 * products and prices the store reported (BillingRepository.purchaseFlow) as buttons that start the
 * purchase flow for their offer, and a restore button that queues a restore on the screen's UpgradeLoader.
 */
public final class RestoreContent implements TwoArgFunction {
    public final BillingRepository repository;
    public final UpgradeActivityComposable activity;
    public final byte kind;

    public RestoreContent(BillingRepository repository, UpgradeActivityComposable activity, byte kind) {
        this.repository = repository;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        switch (this.kind) {
            case 0:
                // Each layer builds a fresh RestoreContent with the next kind, so kind 0 is the
                // only entry point needed to get all three layers.
                AppTheme.render(false, false, ComposableLambdas.create(-1208114270, new RestoreContent(this.repository, this.activity, (byte) 1), host), host, 384);
                return UnitValue.INSTANCE;
            case 1:
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(-395271043, new RestoreContent(this.repository, this.activity, (byte) 2), host), host, 12582912, 123);
                return UnitValue.INSTANCE;
            default:
                break;
        }
        UpgradeActivityComposable activity = this.activity;
        // A connection state of 2 shows the paid text in place of the offers. Any other value
        // lists the offers.
        int state = ((Number) StateCollectors.collect(this.repository.connectionFlow, host).getValue()).intValue();
        PurchaseState offers = (PurchaseState) StateCollectors.collect(this.repository.purchaseFlow, host).getValue();
        boolean busy = Boolean.TRUE.equals(StateCollectors.collect(activity.upgradeState.busy, host).getValue());

        ComposablesKt.TitleText(activity.getString(R.string.list_upgrade), host, 0);
        if (state == 2) {
            PlainWidgets.text(host, activity.getString(R.string.upgrade_paid));
        } else {
            PlainWidgets.text(host, activity.getString(R.string.upgrade_summary));
            // Stays false when offers is null or all three details are null, and in that case the
            // no-products text is shown instead of buttons.
            boolean any = false;
            if (offers != null) {
                any |= offer(host, R.string.upgrade_lifetime, offers.inApp);
                any |= offer(host, R.string.upgrade_monthly, offers.monthly);
                any |= offer(host, R.string.upgrade_yearly, offers.yearly);
            }
            if (!any) {
                PlainWidgets.text(host, activity.getString(R.string.upgrade_no_products));
            }
        }
        // The restore button is drawn in every state, including the paid one. While a restore
        // runs, busy adds a status line under it.
        PlainWidgets.button(host, activity.getString(R.string.upgrade_restore_purchases), (Callback) () -> {
            activity.upgradeState.requestRestore();
            return UnitValue.INSTANCE;
        });
        if (busy) {
            PlainWidgets.text(host, activity.getString(R.string.upgrade_restoring));
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Returns true only when a button was drawn, so the caller can tell whether at least one offer
     * was shown.
     */
    private boolean offer(UiHost host, int labelId, PurchaseDetails details) {
        if (details == null) {
            return false;
        }
        // The label resource takes the formatted price as its format argument. The click starts
        // the billing flow for this product and offer token, with the screen as the host activity.
        PlainWidgets.button(host, this.activity.getString(labelId, details.formattedPrice), (Callback) () -> {
            ((PurchaseManager) this.repository.billingClient).billingClient.launchBillingFlow(this.activity, details.product, details.offerToken);
            return UnitValue.INSTANCE;
        });
        return true;
    }
}
