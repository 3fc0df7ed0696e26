// Stand-in for the billing library's purchases-updated listener (not served here).
package com.android.billingclient.api;

import java.util.ArrayList;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(c3.d_2 billingResult, ArrayList purchases);
}
