/*
 * Acts for whichever interface is called, and target must match: as an activity-result callback it
 * casts target to MainActivityNew and shows a toast when the result is OK. As the c3.e_2 callback
 * set up by BillingSetupListener, it casts target to BillingManager and passes a non-empty list to
 * handlePurchases. An empty list clears APP_PURCHASED and ends the connection of client, so client
 * must be assigned before c is called with an empty list.
 */
package app.billing2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import c3.i_2;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

import java.util.List;
import java.util.concurrent.ExecutorService;
import toast.ToastHelper;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class DisconnectCallback implements c3.e_2, ActivityResultCallback {
    public final Object target;
    // The client whose owned purchases `c` hears, and whose connection it ends.
    public com.android.billingclient.api.b_2 client;

    public DisconnectCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object p) {
        MainActivityNew activity = ((MainActivityNew) target);
        ActivityResult it = (ActivityResult) p;
        // -1 is Activity.RESULT_OK.
        if (it.getResultCode() == -1) {
            ToastHelper.makeText(activity, "Allow overlay to Battery Animation").show();
        }
    }

    @Override
    public final void c(List p) {

        BillingManager manager = (BillingManager) target;
        if (!p.isEmpty()) {
            manager.handlePurchases(p);
        } else {
            Context context = manager.activity;
            SharedPreferences sharedPreferences = context.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("APP_PURCHASED", false);
            editor.apply();
            Log.e("TAG-BILL", "No Purchase");

            // Nothing was purchased, so the billing connection is closed
            com.android.billingclient.api.b_2 billingClient = client;
            // All steps share one try: conn's fields are reset under the lock on conn.a, the
            // service is unbound only when g and f are both set, then f and the executor q are
            // cleared. An exception skips the remaining steps and is only logged, while the
            // finally still sets a to 3.
            try {
                billingClient.d.b();
                if (billingClient.g != null) {
                    i_2 conn = billingClient.g;
                    synchronized (conn.a) {
                        conn.c = null;
                        conn.b = true;
                    }
                }

                if (billingClient.g != null && billingClient.f != null) {
                    t6.a_2.e("BillingClient", "Unbinding from service.");
                    billingClient.e.unbindService(billingClient.g);
                    billingClient.g = null;
                }

                billingClient.f = null;
                ExecutorService executor = billingClient.q;
                if (executor != null) {
                    // shutdownNow drops queued tasks and interrupts running ones; q is set to null
                    // afterwards, so a second pass skips this block.
                    executor.shutdownNow();
                    billingClient.q = null;
                }
            } catch (Exception e) {
                String msg = String.valueOf(e);
                StringBuilder sb = new StringBuilder(msg.length() + 48);
                sb.append("There was an exception while ending connection: ");
                sb.append(msg);
                t6.a_2.f("BillingClient", sb.toString());
            } finally {
                billingClient.a = 3;
            }
        }

    }

}
