// Stand-in for the billing library's acknowledge request (not served here): a purchase the client
// owns (see b_2.testPurchases) with the given token is marked acknowledged; the listener hears
// the result on the main thread.
package c3;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b_2;

import org.json.JSONObject;

import java.util.concurrent.Callable;

public final class o_2 implements Callable<Object> {
    public final b_2 a;
    public final a_2 b;
    public final AcknowledgePurchaseResponseListener c;

    public o_2(b_2 client, a_2 params, AcknowledgePurchaseResponseListener listener) {
        this.a = client;
        this.b = params;
        this.c = listener;
    }

    @Override
    public Object call() {
        a.c.post(() -> {
            d_2 result = new d_2();
            result.a = 8;
            result.b = "Item is not owned by the user.";
            for (Purchase purchase : b_2.testPurchases) {
                JSONObject json = purchase.c;
                if (b.a.equals(json.optString("token", json.optString("purchaseToken")))) {
                    try {
                        json.put("acknowledged", true);
                        result = j_2.a;
                    } catch (Exception e) {
                        t6.a_2.f("BillingClient", "Unable to acknowledge: " + e);
                    }
                }
            }
            c.onAcknowledgePurchaseResponse(result);
        });
        return null;
    }
}
