// Stand-in for the billing library's acknowledge listener (not served here).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(c3.d_2 billingResult);
}
