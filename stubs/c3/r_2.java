// Stand-in for the billing library's purchase-update delivery (not served here): kind 0 hands a
// result with no purchases to the client's purchases-updated listener, if updates are still on.
package c3;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.b_2;

public final class r_2 implements Runnable {
    public final int a;
    public final b_2 b;
    public final d_2 c;

    public r_2(int kind, b_2 client, d_2 result) {
        this.a = kind;
        this.b = client;
        this.c = result;
    }

    @Override
    public void run() {
        PurchasesUpdatedListener listener = b.d.a;
        if (listener != null) {
            listener.onPurchasesUpdated(c, null);
        }
    }
}
