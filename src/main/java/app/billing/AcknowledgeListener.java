/*
 * Handles the reply to a purchase acknowledgement: when the result's a is 0 and the
 * "APP_PURCHASED" flag in the "CHARGING ANIMATION" preferences is still false, it sets that flag,
 * shows a message through the manager and recreates the manager's activity.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import app.billing2.BillingManager;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

/**
 * Result of acknowledging a "remove_ads" purchase: once acknowledged, it counts as purchased, as in
 * BillingManager.handlePurchases.
 */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final BillingManager manager;

    public AcknowledgeListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAcknowledgePurchaseResponse(c3.d_2 billingResult) {
        if (billingResult.a != 0) {
            return;
        }
        SharedPreferences preferences = manager.activity.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE);
        // Checking the flag first makes a repeated acknowledgement do nothing, so the message and
        // the recreate happen only once while the flag stays set.
        if (!preferences.getBoolean("APP_PURCHASED", false)) {
            preferences.edit().putBoolean("APP_PURCHASED", true).apply();
            manager.showMessage("Item Purchased", "handlerForPurchases -> Item Purchased Successfully ");
            manager.activity.recreate();
        }
    }
}
