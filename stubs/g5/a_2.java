// Stand-in for the Mobile Ads SDK's app-open ad (not served here): a(...) never fills; the load callback's e runs later on the main thread.
package g5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e5.e_2;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, e_2 request, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.e(LoadAdError.noFill()));
    }

    public abstract void b(FullScreenContentCallback callback);

    public abstract void c(Activity activity);

    /** Load callback: e = failed to load, g = loaded (the ad). */
    public abstract static class a_3 {
        public void e(LoadAdError loadAdError) {
        }

        public void g(Object ad) {
        }
    }
}
