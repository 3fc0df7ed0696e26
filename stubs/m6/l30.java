// Stand-in for the Mobile Ads SDK's native-ad listener wrapper (not served here): carries the listener to the loader.
package m6;

import com.google.android.gms.ads.nativead.NativeAd;

public final class l30 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public l30(NativeAd.OnNativeAdLoadedListener a) {
        this.a = a;
    }
}
