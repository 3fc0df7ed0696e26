package app.billing2;

/**
 * Once setup returns 0, owned purchases are queried through `DisconnectCallback`. That callback
 * closes the connection when nothing is owned.
 */
public final class BillingSetupListener implements c3.b_2 {
    public final BillingManager manager;
    // The client this listener was set on: connectAndQuery may put a newer one in the manager
    // before this setup reports, and the query and its teardown belong to this one.
    public final com.android.billingclient.api.b_2 client;

    public BillingSetupListener(BillingManager manager) {
        this.manager = manager;
        this.client = manager.billingClient;
    }

    @Override
    public final void a(c3.d_2 billingResult) {
        String billResult;
        if (billingResult.a == 0) {
            BillingManager manager = this.manager;
            com.android.billingclient.api.b_2 billingClient = client;
            DisconnectCallback callback = new DisconnectCallback(manager);
            callback.client = billingClient;
            billingClient.b(callback);
        } else {
            // A non-zero setup result only shows a toast. No retry is made here.
            billResult = "checkOutPurchases -> " + billingResult.b + " -> " + billingResult.a;
            manager.showMessage("Billing setup Fails", billResult);
        }
    }

    @Override
    public final void b() {
        // A disconnect is reported the same way as a setup failure, with no reconnect.
        String billResult = "checkOutPurchases -> onBillingServiceDisconnected ";
        manager.showMessage("Billing setup Fails", billResult);
    }
}
