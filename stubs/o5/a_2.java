// Stand-in for the Mobile Ads SDK's interstitial ad (not served here): a(...) never fills; the load callback's e runs later on the main thread.
package o5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e5.e_2;
import e5.k_2;
import e5.l_2;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.e(l_2.noFill()));
    }

    public abstract void b(k_2 callback);

    public abstract void d(Activity activity);
}
