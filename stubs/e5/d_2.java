// Stand-in for the Mobile Ads SDK's native ad loader (not served here): a(request) never fills; the builder's ad listener hears it later on the main thread.
package e5;

import com.google.android.gms.ads.LoadAdError;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import l5.l3_2;
import m6.l30;
import m6.ot;

public final class d_2 {
    private final a_2.Setup setup;

    d_2(a_2.Setup setup) {
        this.setup = setup;
    }

    public void a(e_2 request) {
        l3_2 listener = setup.adListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public static final class a_2 {
        public final Setup b;

        public a_2(Context context, String adUnitId) {
            b = new Setup(adUnitId);
        }

        public d_2 a() {
            return new d_2(b);
        }

        /** What the builder collects before a() builds the loader. */
        public static final class Setup {
            public final String adUnitId;
            l30 nativeAdListener;
            l3_2 adListener;
            ot options;

            Setup(String adUnitId) {
                this.adUnitId = adUnitId;
            }

            public void M2(l30 nativeAdListener) throws RemoteException {
                this.nativeAdListener = nativeAdListener;
            }

            public void V3(l3_2 adListener) throws RemoteException {
                this.adListener = adListener;
            }

            public void X1(ot options) throws RemoteException {
                this.options = options;
            }
        }
    }
}
