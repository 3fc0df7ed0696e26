// Stand-in for the billing library's acknowledge timeout (not served here): kind 0 tells the
// listener the request timed out.
package c3;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public final class n_2 implements Runnable {
    public final int a;
    public final AcknowledgePurchaseResponseListener b;

    public n_2(int kind, AcknowledgePurchaseResponseListener listener) {
        this.a = kind;
        this.b = listener;
    }

    @Override
    public void run() {
        b.onAcknowledgePurchaseResponse(j_2.l);
    }
}
