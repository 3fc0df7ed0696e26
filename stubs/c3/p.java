// Stand-in for the billing library's buy-intent request (not served here): there is no store to
// pay in, so the answer is "canceled" (code 1) and no purchase is made.
package c3;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

public final class p implements Callable<Bundle> {
    public final b_2 a;
    public final SkuDetails b;
    public final String c;

    public p(b_2 client, SkuDetails details, String skuType) {
        this.a = client;
        this.b = details;
        this.c = skuType;
    }

    @Override
    public Bundle call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 1);
        bundle.putString("DEBUG_MESSAGE", "No purchase made for " + b.b.optString("productId"));
        return bundle;
    }
}
