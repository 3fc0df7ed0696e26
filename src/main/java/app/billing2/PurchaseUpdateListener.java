/*
 * Sends purchase updates from the billing client on to BillingManager: result code 0 with a list
 * goes to handlePurchases, and every other outcome shows a toast and logs the result's text and
 * code.
 */
package app.billing2;

import java.util.ArrayList;

public final class PurchaseUpdateListener implements com.android.billingclient.api.PurchasesUpdatedListener {
    public final BillingManager manager;

    public PurchaseUpdateListener(BillingManager manager) {
        this.manager = manager;
    }

    public final void onPurchasesUpdated(c3.d_2 billingResult, ArrayList purchases) {
        c3.d_2 billingResult2 = billingResult;
        BillingManager manager = this.manager;
        // Code 0 with a null list does not match this branch or the next two, so it ends in the
        // final else and shows "Some error, Purchase Canceled".
        if ((billingResult2.a == 0) && purchases != null) {
            manager.handlePurchases(purchases);
        } else if (billingResult2.a == 7) {
            if ((billingResult2.a == 0)) {
                com.android.billingclient.api.b_2 billingClient = manager.billingClient;
                billingClient.b(new UpdateAndQueryCallback(manager));
            } else {
                // For code 7 this message branch is the one taken, since the code cannot also be 0
                // inside it.
                String str = "PurchasesUpdatedListener -> " + billingResult2.b + " -> " + billingResult2.a;
                manager.showMessage("No item to purchase available yet...", str);
            }
        } else if (billingResult2.a == 1) {
            String str = "PurchasesUpdatedListener ->Purchase Canceled-> " + billingResult2.b + " -> " + billingResult2.a;
            manager.showMessage("Purchase Canceled", str);
        } else {
            String str = "PurchasesUpdatedListener ->Purchase Canceled-> " + billingResult2.b + " -> " + billingResult2.a;
            manager.showMessage("Some error, Purchase Canceled", str);
        }
    }
}
