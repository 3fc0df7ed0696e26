// Stand-in for the billing library's SKU-details query (not served here): with no store to ask,
// each requested product gets details holding just its id and the requested type, delivered to
// the listener on the main thread.
package c3;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.b_2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class q_2 implements Callable<Object> {
    public final b_2 a;
    public final String b;
    public final List<l_2> c;
    public final SkuDetailsResponseListener d;

    public q_2(b_2 client, String skuType, List<l_2> products, SkuDetailsResponseListener listener) {
        this.a = client;
        this.b = skuType;
        this.c = products;
        this.d = listener;
    }

    @Override
    public Object call() throws Exception {
        ArrayList<SkuDetails> details = new ArrayList<>();
        for (l_2 product : c) {
            JSONObject json = new JSONObject();
            json.put("productId", product.a);
            json.put("type", b);
            details.add(new SkuDetails(json.toString()));
        }
        a.c.post(() -> d.launchPurchaseFlow(j_2.a, details));
        return null;
    }
}
