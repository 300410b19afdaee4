/*
 * Shows the upgrade screen and starts a purchase through BillingManager. purchaseState starts from
 * getPurchaseState and is then updated by onPurchaseStateChanged. productDetails arrives through
 * onProductDetailsLoaded and is required before a purchase can start. updateUi redraws the screen
 * after each of these changes, and a move from state 1 to 2 closes the app after a short delay.
 */
package com.er.mo.apps.mypasswords;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import billing.BillingListener;
import billing.BillingManager;

import common.BaseActivity;
import common.DialogHelper;

public class UpgradeActivity extends BaseActivity
    implements View.OnClickListener, BillingListener {

  private BillingManager billingManager;
  /**
   * Overwritten in onCreate before the first updateUi; state 2 shows the thank-you layout.
   */
  private int purchaseState = 0;
  /**
   * Null until onProductDetailsLoaded; while null, onClick only shows a toast and the button keeps
   * its layout text.
   */
  private com.android.billingclient.api.f_2 productDetails = null;
  private TextView singlePurchaseText = null;
  private TextView featuresText = null;
  private Button upgradeButton = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setActivityClass(UpgradeActivity.class);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_upgrade);
    purchaseState = getPurchaseState();
    initViews();
    updateUi();
    // Created after the first updateUi, so the screen first renders without product details.
    billingManager = new BillingManager(
        this, this, UiHelper.getBillingProductId(), UiHelper.getBillingKey());
  }

  @Override
  protected void onDestroy() {
    if (billingManager != null) {
      billingManager.destroy();
      // Cleared so that onClick, onPurchaseError and onBillingReconnect, which all check for null,
      // do nothing after destruction.
      billingManager = null;
    }
    super.onDestroy();
  }

  @Override
  public void onClick(View view) {
    // A purchase needs a manager, a ready connection and loaded details; if any is missing the
    // user is asked to try again shortly.
    if (billingManager == null || !billingManager.isReady() || productDetails == null) {
      UiHelper.showToast(this, R.string.toast_try_again_shortly);
    } else {
      billingManager.launchPurchase(productDetails);
    }
  }

  private void initViews() {
    singlePurchaseText = findViewById(
        R.id.id_textview_activity_upgrade_with_single_purchase);
    featuresText = findViewById(R.id.id_textview_activity_upgrade_features);
    upgradeButton = findViewById(R.id.id_button_activity_upgrade_now);
    String check = getString(R.string.upgrade_feature_check);
    String featuresStr;
    // From P onward, feature_5_b is listed second; below P, feature_5_a is used and listed fourth,
    // and the other features keep the same order.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      featuresStr =
          check + getString(R.string.upgrade_feature_12) + check
              + getString(R.string.upgrade_feature_5_b) + check
              + getString(R.string.upgrade_feature_3) + check
              + getString(R.string.upgrade_feature_9) + check
              + getString(R.string.upgrade_feature_1) + check
              + getString(R.string.upgrade_feature_11) + check
              + getString(R.string.upgrade_feature_8) + check
              + getString(R.string.upgrade_feature_13) + check
              + getString(R.string.upgrade_feature_7) + check
              + getString(R.string.upgrade_feature_4) + check
              + getString(R.string.upgrade_feature_2) + check
              + getString(R.string.upgrade_feature_10) + check
              + getString(R.string.upgrade_feature_6);
    } else {
      featuresStr =
          check + getString(R.string.upgrade_feature_12) + check
              + getString(R.string.upgrade_feature_3) + check
              + getString(R.string.upgrade_feature_9) + check
              + getString(R.string.upgrade_feature_5_a) + check
              + getString(R.string.upgrade_feature_1) + check
              + getString(R.string.upgrade_feature_11) + check
              + getString(R.string.upgrade_feature_8) + check
              + getString(R.string.upgrade_feature_13) + check
              + getString(R.string.upgrade_feature_7) + check
              + getString(R.string.upgrade_feature_4) + check
              + getString(R.string.upgrade_feature_2) + check
              + getString(R.string.upgrade_feature_10) + check
              + getString(R.string.upgrade_feature_6);
    }
    featuresText.setText(featuresStr);
    upgradeButton.setOnClickListener(this);
  }

  private void updateUi() {
    // In state 2 the single-purchase text is reused for the thank-you message, while the feature
    // list and button are hidden.
    if (purchaseState == 2) {
      singlePurchaseText.setText(getString(R.string.upgrade_thank_you));
      featuresText.setVisibility(View.GONE);
      upgradeButton.setVisibility(View.GONE);
    } else {
      singlePurchaseText.setVisibility(View.VISIBLE);
      featuresText.setVisibility(View.VISIBLE);
      upgradeButton.setVisibility(View.VISIBLE);
      if (productDetails != null)
        upgradeButton.setText(
            productDetails.a().a());
    }
  }

  private void handlePurchaseResult(com.android.billingclient.api.d_2 billingResult) {
    // Response codes 1 and 5 produce no dialog; every other code shows the message BillingManager
    // derives from the result.
    if (billingResult.b() != 1 &&
        billingResult.b() != 5) {
      String msg = BillingManager.getResponseMessage(billingResult);
      DialogHelper.showError(this, msg);
    }
  }

  @Override
  public void onPurchaseStateChanged(int newState) {
    // The state moving from 1 to 2 means the purchase has just completed.
    if (purchaseState == 1 &&
        newState == 2) {
      // The 2200 ms delay leaves the thank-you layout from updateUi on screen before closeApp runs
      // with true.
      final int purchasedDelay = 2200;
      new Handler().postDelayed(new Runnable() {
                                  public void run() {
                                    UiHelper.closeApp(
                                        UpgradeActivity.this, true);
                                  }
                                },
          purchasedDelay);
    }
    // Stored after the check, so the comparison above still sees the previous state.
    purchaseState = newState;
    updateUi();
  }

  @Override
  public void onPurchaseError(com.android.billingclient.api.d_2 billingResult) {
    // Errors reported while the manager is missing or not ready are dropped without a dialog.
    if (billingManager != null && billingManager.isReady()) {
      handlePurchaseResult(billingResult);
    }
  }

  @Override
  public void onProductDetailsLoaded(com.android.billingclient.api.f_2 productDetail) {
    productDetails = productDetail;
    updateUi();
  }

  @Override
  public void onBillingReconnect() {
    if (billingManager != null && billingManager.isReady()) {
      // Refresh runs only once the reconnected manager reports ready.
      billingManager.refresh();
    }
  }
}
