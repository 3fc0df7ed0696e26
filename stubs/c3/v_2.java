// Stand-in for the billing library's buy-intent request with extra params (not served here):
// there is no store to pay in, so the answer is "canceled" (code 1) and no purchase is made.
package c3;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

public final class v_2 implements Callable<Bundle> {
    public final b_2 a;
    public final int b;
    public final SkuDetails c;
    public final String d;
    public final c_2 e;
    public final Bundle f;

    public v_2(b_2 client, int apiVersion, SkuDetails details, String skuType, c_2 params, Bundle extras) {
        this.a = client;
        this.b = apiVersion;
        this.c = details;
        this.d = skuType;
        this.e = params;
        this.f = extras;
    }

    @Override
    public Bundle call() {
        // The same unpaid answer as the plain buy-intent request.
        return new p(a, c, d).call();
    }
}
