// Stand-in for the billing library's SKU-details listener (not served here).
package com.android.billingclient.api;

import java.util.ArrayList;

public interface SkuDetailsResponseListener {
    void launchPurchaseFlow(c3.d_2 billingResult, ArrayList<?> list);
}
