// Stand-in for the Mobile Ads SDK's AdLoader (not served here): loadAd(request) never fills; the builder's ad listener hears it later on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import e5.e_2;
import l5.l3_2;
import m6.l30;
import m6.ot;

public final class AdLoader {
    private final Builder.Setup setup;

    AdLoader(Builder.Setup setup) {
        this.setup = setup;
    }

    public void loadAd(e_2 request) {
        l3_2 listener = setup.adListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public static final class Builder {
        public final Setup b;

        public Builder(Context context, String adUnitId) {
            b = new Setup(adUnitId);
        }

        public AdLoader build() {
            return new AdLoader(b);
        }

        /** What the builder collects before build() builds the loader. */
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
