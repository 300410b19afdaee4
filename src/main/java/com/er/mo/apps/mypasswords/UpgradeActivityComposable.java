/*
 * Builds the upgrade screen. On creation it wires an UpgradeLoader with the billing repository's
 * restore call, a callback to showRestoreResult, an event channel, a counter and a busy flag, then
 * starts the loader's RestoreFlow coroutine in the activity scope. A second coroutine,
 * NavigationSuspendLambda, is launched with the billing repository and this activity. When the
 * purchase client already reports a connection, two PurchaseAction tasks are queued on it. The
 * Compose content built around RestoreContent is set last.
 */
package com.er.mo.apps.mypasswords;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActionDispatcher3;
import unnamed.ActivityScopes;
import unnamed.BaseActivity;
import unnamed.BillingCallback;
import unnamed.BillingRepository;
import unnamed.ChannelFactory;
import unnamed.ComposeHost;
import unnamed.CoroutineLauncher;
import unnamed.EdgeToEdge;
import unnamed.FlowFactory;
import unnamed.FunctionRef;
import unnamed.ItemSource;
import unnamed.NavigationSuspendLambda;
import unnamed.PurchaseAction;
import unnamed.PurchaseManager;
import unnamed.ReadOnlyState;
import unnamed.RestoreContent;
import unnamed.RestoreFlow;
import unnamed.ScopeHandle;
import unnamed.StateCell;
import unnamed.UpgradeLoader;

public final class UpgradeActivityComposable extends BaseActivity {
    /**
     * Assigned in onCreate only after the loader is fully wired and its RestoreFlow has been
     * launched, so it is null until onCreate runs.
     */
    public UpgradeLoader upgradeState;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        App app = App.instance;
        BillingRepository billingRepository = app.billingRepository;
        ScopeHandle activityScope = ActivityScopes.scopeFor(this);
        BillingCallback restoreCall = new BillingCallback(billingRepository, null, (byte) 2);
        // Function reference to this activity's showRestoreResult, which takes a RestoreResult;
        // the loader keeps it as its restore-result callback.
        FunctionRef restoreResultRef = new ActionDispatcher3(1, this, UpgradeActivityComposable.class, "showRestoreResult",
                "showRestoreResult(Lcom/er/mo/apps/mypasswords/billing/BillingRepository$RestoreResult;)V", 0, (byte) 9);
        // Upgrade screen state manager
        UpgradeLoader loader = new UpgradeLoader();
        loader.restoreCall = restoreCall;
        loader.onRestoreResult = restoreResultRef;
        loader.events = ChannelFactory.create(-1, null, null, 6);
        loader.counter = new AtomicInteger();
        // The writable cell stays in busyState while busy is built from the same cell, so both
        // fields see one value, which starts at false.
        StateCell busyState = FlowFactory.stateOf(Boolean.FALSE);
        loader.busyState = busyState;
        loader.busy = new ReadOnlyState(busyState);
        CoroutineLauncher.launch(activityScope, null, null, new RestoreFlow(loader, null), 3);
        upgradeState = loader;
        CoroutineLauncher.launch(
            ActivityScopes.scopeFor(this),
            null,
            null,
            new NavigationSuspendLambda(
                billingRepository,
                this,
                null,
                (byte) 20
            ),
            3
        );
        // The two actions are queued only when the client already reports itself connected;
        // otherwise this block does nothing.
        if (((PurchaseManager) billingRepository.billingClient).connected) {
            PurchaseManager purchaseManager = (PurchaseManager) billingRepository.billingClient;
            PurchaseAction firstAction = new PurchaseAction(purchaseManager, (byte) 3);
            PurchaseAction secondAction = new PurchaseAction(purchaseManager, (byte) 4);
            purchaseManager.runWhenConnected(firstAction);
            purchaseManager.runWhenConnected(secondAction);
        }

        ComposeHost.setContent(this, new ItemSource(
            -1359702530,
            true,
            new RestoreContent(
                billingRepository,
                this,
                (byte) 0
            )
        ));
    }

    public static final int DEFAULT_INT = 0;
}
