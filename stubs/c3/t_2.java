// Stand-in for the billing library's SKU-details timeout (not served here): kind 0 tells the
// listener the query timed out, with no details.
package c3;

import com.android.billingclient.api.SkuDetailsResponseListener;

public final class t_2 implements Runnable {
    public final int a;
    public final SkuDetailsResponseListener b;

    public t_2(int kind, SkuDetailsResponseListener listener) {
        this.a = kind;
        this.b = listener;
    }

    @Override
    public void run() {
        b.launchPurchaseFlow(j_2.l, null);
    }
}
